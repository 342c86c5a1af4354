/*
 * A serializable FileEntity whose only addition is a constructor that stores the given path in the
 * inherited filePath field.
 */
package eu.valnobex.phoenix.data.entity;

import eu.valnobex.phoenix.data.entity.subentities.FileEntity;

import java.io.Serializable;

public class FileAuthEntity extends FileEntity implements Serializable {


    private static final long serialVersionUID = 1647658866500594648L;

    public FileAuthEntity(String filePath) {
        this.filePath = filePath;
    }
}
