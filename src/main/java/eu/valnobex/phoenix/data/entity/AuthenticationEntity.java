/*
 * Pairs an integer authentication type, fixed when the object is built, with a FileEntity held in
 * fileP12 that stays null until setFileP12 is called.
 */
package eu.valnobex.phoenix.data.entity;

import eu.valnobex.phoenix.data.entity.subentities.FileEntity;

public class AuthenticationEntity {
    private FileEntity fileP12;
    private final int authType;

    public AuthenticationEntity(int authentcationType) {
        this.authType = authentcationType;
    }

    public FileEntity getFileP12() {
        return fileP12;
    }

    public void setFileP12(FileEntity fileP12) {
        this.fileP12 = fileP12;
    }

    public int getAuthType() {
        return authType;
    }
}
