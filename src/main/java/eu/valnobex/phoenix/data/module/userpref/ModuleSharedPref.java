package eu.valnobex.phoenix.data.module.userpref;

import eu.valnobex.phoenix.data.entity.sharedpref.AuthenticationSharedPrefEntity;

public interface ModuleSharedPref {

    /**
     * Empty value for the next-processing path, which is distinct from null.
     */
    static final String EMPTY_NEXT_PROCESSING__ENCRYPTED_PATH = "";

    /**
     * Set biometry enabled
     */
    void setIsBiometryEnabled(boolean isBiometryEnabled);

    /**
     * Load biometry is enabled preference value
     *
     * @return false if value is not set
     */
    boolean getIsBiometryEnabled();

    /**
     * getCryptoVector returns null when no vector has been stored.
     */
    void setCryptoVector(final byte[] vector);

    byte[] getCryptoVector();

    /**
     * Crypto salt
     */
    void setCryptoSalt(final byte[] salt);

    /**
     * Returns null when no salt has been stored.
     */
    byte[] getCryptoSalt();

    /**
     * User password Cipher Key
     */
    void setUserPasswordBiometrics(final byte[] userPasswordBiometrics);

    /**
     * Returns null when no value has been stored.
     */
    byte[] getUserPasswordBiometrics();

    /**
     * Authentication entity (fileauth for example)
     */
    AuthenticationSharedPrefEntity getAuthenticationSharedPrefEntity();

    void setAuthenticationSharedPrefEntity(final AuthenticationSharedPrefEntity result);

    /**
     * Return the path of file.enc to process
     */
    String getNextProcessingFileEncryptedUriPath();

    /**
     * Save file.enc path to save
     */
    void setNextProcessingFileEncryptedUriPath(String filePath);

    /**
     * Clear the "clear_data" preference file
     */
    void clearSharedPreferences();
}
