package eu.valnobex.phoenix.data.entity.subentities;

import java.io.Serializable;

/**
 * Base of the data-layer file entities: the path of the file on the device, null until set.
 */
public class FileEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
