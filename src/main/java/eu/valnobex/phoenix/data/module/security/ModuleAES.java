/*
 * Supplies random salts and initialization vectors, derives a key from a password with
 * PBKDF2-HMAC-SHA256, and encrypts or decrypts with AES-CBC by delegating to ValnobexApplication.
 * encrypt and decrypt each take a key and an IV, which generateKey and getInitVector can supply.
 * Every method wraps its work in entry and exit traces.
 */
package eu.valnobex.phoenix.data.module.security;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.security.SecureRandom;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;

/**
 * Wraps the ValnobexApplication AES-CBC and PBKDF2 calls, adding entry and exit traces.
 */
@Singleton
public class ModuleAES {

    private final ValnobexApplication valnobexApplication;
    private final TracesComponent tracesComponent;

    @Inject
    ModuleAES(final ValnobexApplication valnobexApplication, final TracesComponent tracesComponent) {
        this.valnobexApplication = valnobexApplication;
        this.tracesComponent = tracesComponent;
    }

    public byte[] getSalt() {
        tracesComponent.traceIn();

        // Returns 128 bytes from SecureRandom's seed generator, as a fresh array on each call.
        final byte[] result = SecureRandom.getSeed(128);

        tracesComponent.traceOut();
        return result;
    }

    public byte[] getInitVector() {
        tracesComponent.traceIn();

        // 16 bytes, the AES block size and therefore the length a CBC IV must have.
        byte[] result = SecureRandom.getSeed(16);

        tracesComponent.traceOut();
        return result;
    }

    public byte[] encrypt(final byte[] clearDataCipherKey, final byte[] initVector, final byte[] clearData) throws ValnobexException {
        tracesComponent.traceIn();

        // If this call throws ValnobexException, the exception propagates and the exit trace below
        // is skipped; the same holds in decrypt and generateKey.
        final byte[] cryptedData = valnobexApplication.encryptDataAESCBC(clearDataCipherKey, initVector, clearData);

        tracesComponent.traceOut();
        return cryptedData;
    }

    public byte[] decrypt(final byte[] cryptedDataCipherKey, final byte[] initVector, final byte[] cryptedData) throws ValnobexException {
        tracesComponent.traceIn();

        final byte[] clearData = valnobexApplication.decryptDataAESCBC(cryptedDataCipherKey, initVector, cryptedData);

        tracesComponent.traceOut();
        return clearData;
    }

    public byte[] generateKey(final byte[] userPassword, final byte[] salt) throws ValnobexException {
        tracesComponent.traceIn();

        // new String decodes the password bytes with the platform default charset. 1000 is the
        // PBKDF2 iteration count, so the same password and salt always give the same key.
        final byte[] cipherKey = valnobexApplication.derivePasswordPBKDF2_HMACSHA256(new String(userPassword), salt, 1000);

        tracesComponent.traceOut();
        return cipherKey;
    }
}
