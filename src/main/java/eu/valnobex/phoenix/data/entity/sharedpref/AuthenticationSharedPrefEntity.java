/*
 * Holds an authentication type and an optional FileAuthEntity in a Serializable object so it can
 * be written to and read back from stored preferences.
 */
package eu.valnobex.phoenix.data.entity.sharedpref;

import eu.valnobex.phoenix.data.entity.FileAuthEntity;

import java.io.Serializable;

/**
 * Serializable authentication state kept in shared preferences.
 */
public class AuthenticationSharedPrefEntity implements Serializable {
    /**
     * Java serialization compares this value when reading an object back. Changing it makes
     * previously stored instances fail to load.
     */
    private static final long serialVersionUID = -3585733158354172207L;

    /**
     * Stays null until setFileAuthEntity is called. When it is set, its class must itself be
     * serializable or writing this object fails.
     */
    private FileAuthEntity fileAuthEntity;
    /**
     * Set only in the constructor and never changed afterwards, because there is no setter.
     */
    private int authType;

    /**
     * Constructor
     *
     * @param authType - The authentication type.
     */
    public AuthenticationSharedPrefEntity(int authType) {
        this.authType = authType;
    }

    public FileAuthEntity getFileAuthEntity() {
        return fileAuthEntity;
    }

    public void setFileAuthEntity(FileAuthEntity fileAuthEntity) {
        this.fileAuthEntity = fileAuthEntity;
    }

    public int getAuthType() {
        return authType;
    }

}
