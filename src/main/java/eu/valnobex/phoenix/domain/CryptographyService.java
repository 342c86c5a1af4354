package eu.valnobex.phoenix.domain;

import eu.valnobex.phoenix.domain.exception.CryptographyException;

/**
 * A wrapper class to handle encryption of values with a given key
 */
public interface CryptographyService {

    /**
     * Generates a crypto-secure key.
     *
     * @return The generated key
     */
    byte[] generateSecretKey() throws CryptographyException;

    /**
     * Wraps a value using the given key
     *
     * @param alias
     *         The key ID
     * @param value
     *         The value to wrap
     * @return The wrapped value
     */
    byte[] wrapValue(String alias, byte[] value) throws CryptographyException;

    /**
     * Unwraps a value using the given key
     *
     * @param value
     *         The wrapped value
     * @param key
     *         The key
     * @return The unwrapped value
     */
    byte[] unwrapValue(byte[] value, byte[] key) throws CryptographyException;
}
