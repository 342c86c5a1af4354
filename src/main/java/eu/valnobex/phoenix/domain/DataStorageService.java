/*
 * Persists and returns the byte array kept for biometric password login.
 */
package eu.valnobex.phoenix.domain;

import javax.inject.Singleton;

@Singleton
public interface DataStorageService {
    byte[] queryUserPasswordBiometrics();
    void storeUserPasswordBiometrics(byte[] witness);
}
