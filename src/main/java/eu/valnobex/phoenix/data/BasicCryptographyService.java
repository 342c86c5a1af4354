/*
 * Encrypts and decrypts strings with AES and produces random 256-bit keys. The constructor first
 * makes sure an initialisation vector and a salt exist in shared preferences, creating each once
 * when absent. Every wrap and unwrap then reads those same two values back and derives an
 * encryption key from the caller's key and the salt. It then runs the AES module's encrypt or
 * decrypt. Failures from the AES module or from key generation reach callers as
 * CryptographyException.
 */
package eu.valnobex.phoenix.data;

import eu.valnobex.phoenix.data.module.security.ModuleAES;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.CryptographyException;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;

/** Data {@link CryptographyService} implementation. */
@Singleton
public class BasicCryptographyService implements CryptographyService {

    private static final String KEY_GENERATOR_ALGORITHM = "AES";
    /**
     * Size in bits, so generateSecretKey returns a 32-byte array.
     */
    private static final int KEY_GENERATOR_KEY_SIZE = 256;

    private final ModuleSharedPref mModuleSharedPref;
    private final ModuleAES mModuleAES;
    private final TracesComponent mTracesComponent;

    @Inject
    BasicCryptographyService(TracesComponent tracesComponent,
                             ModuleSharedPref moduleSharedPref,
                             ModuleAES moduleAES) {
        mTracesComponent = tracesComponent;
        mModuleSharedPref = moduleSharedPref;
        mModuleAES = moduleAES;
        // Runs during construction so the vector and salt are in preferences before any wrapValue
        // or unwrapValue call reads them.
        initCryptoElements();
    }

    @Override
    public byte[] wrapValue(String value, byte[] key) throws CryptographyException {
        mTracesComponent.traceIn();
        final byte[] result;
        try {
            final byte[] iv = mModuleSharedPref.getCryptoVector();
            final byte[] salt = mModuleSharedPref.getCryptoSalt();
            // unwrapValue repeats exactly this derivation with the same stored salt and vector, so
            // the caller must pass the same key to both methods for decryption to match.
            final byte[] encryptionKey = mModuleAES.generateKey(key, salt);
            // The string is encoded as UTF-8 before encryption. unwrapValue returns raw bytes, so
            // whoever decodes them must use the same charset.
            result = mModuleAES.encrypt(encryptionKey, iv, value.getBytes(StandardCharsets.UTF_8));
        } catch (ValnobexException see) {
            // Turns the AES module's checked exception into CryptographyException, so callers
            // handle a single exception type.
            throw new CryptographyException(see);
        }
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public byte[] unwrapValue(byte[] value, byte[] key) throws CryptographyException {
        mTracesComponent.traceIn();
        final byte[] result;
        try {
            final byte[] iv = mModuleSharedPref.getCryptoVector();
            final byte[] salt = mModuleSharedPref.getCryptoSalt();
            final byte[] encryptionKey = mModuleAES.generateKey(key, salt);
            result = mModuleAES.decrypt(encryptionKey, iv, value);
        } catch (ValnobexException see) {
            throw new CryptographyException(see);

        }
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public byte[] generateSecretKey() throws CryptographyException {
        mTracesComponent.traceIn();
        final byte[] result;
        try {
            // A new generator is created on each call. Calling init with only a size lets the
            // provider choose its own secure randomness source.
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KEY_GENERATOR_ALGORITHM);
            keyGenerator.init(KEY_GENERATOR_KEY_SIZE);
            result = keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException nae) {
            throw new CryptographyException(nae);
        }
        mTracesComponent.traceOut();
        return result;
    }

    private void initCryptoElements() {
        mTracesComponent.traceIn();
        byte[] initVector = mModuleSharedPref.getCryptoVector();
        byte[] salt = mModuleSharedPref.getCryptoSalt();
        // A null from preferences means nothing was stored yet. Values already present are kept,
        // so bytes encrypted earlier with them can still be decrypted.
        if (initVector == null) {
            mModuleSharedPref.setCryptoVector(mModuleAES.getInitVector());
        }
        // Checked independently of the vector, so a missing salt is filled even when the vector
        // already exists.
        if (salt == null) {
            mModuleSharedPref.setCryptoSalt(mModuleAES.getSalt());
        }
        mTracesComponent.traceOut();
    }

}
