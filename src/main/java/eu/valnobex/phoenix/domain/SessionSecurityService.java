/*
 * Encrypts a string into bytes and decrypts bytes back into a string, reporting failures as
 * CryptographyException.
 */
package eu.valnobex.phoenix.domain;

import eu.valnobex.phoenix.domain.exception.CryptographyException;

public interface SessionSecurityService {

    byte[] encryptString(String string) throws CryptographyException;
    String decryptString(byte [] encryptedString) throws CryptographyException;
}
