/*
 * Encrypts and decrypts session strings with one key held only in memory. The first encrypt or
 * decrypt call creates that key through the cryptography service, and the key is then reused for
 * the lifetime of this object. Data encrypted here can be decrypted only while the same instance,
 * and so the same key, is alive. A new instance requests a new key.
 */
package eu.valnobex.phoenix.data;

import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.CryptographyException;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Data {@link SessionSecurityService} implementation. */
@Singleton
public class BasicSessionSecurityService implements SessionSecurityService {

    private final CryptographyService mCryptographyService;
    private final TracesComponent mTracesComponent;
    /**
     * Null until first use. It is only assigned from generateSecretKey and never written to
     * storage.
     */
    private byte[] mSessionSecurityKey;

    @Inject
    BasicSessionSecurityService(CryptographyService cryptographyService, TracesComponent tracesComponent) {
        mSessionSecurityKey = null;
        mCryptographyService = cryptographyService;
        mTracesComponent = tracesComponent;
    }

    @Override
    public byte[] encryptString(String value) throws CryptographyException {
        mTracesComponent.traceIn();
        // Must come before wrapValue, which receives this field as its key.
        ensureSessionSecurityKeyIsSet();
        final byte[] result = mCryptographyService.wrapValue(value, mSessionSecurityKey);
        mTracesComponent.traceOut();
        return result;
    }

    @Override
    public String decryptString(byte[] encryptedValue) throws CryptographyException {
        mTracesComponent.traceIn();
        ensureSessionSecurityKeyIsSet();
        final byte[] decryptedBinary = mCryptographyService.unwrapValue(encryptedValue, mSessionSecurityKey);
        // Decodes with UTF-8, matching the charset wrapValue used to turn the string into bytes.
        final String result = new String(decryptedBinary, StandardCharsets.UTF_8);
        mTracesComponent.traceOut();
        return result;
    }

    private void ensureSessionSecurityKeyIsSet() throws CryptographyException {
        mTracesComponent.traceIn();
        // Key generation happens at most once per successful call. If it throws, the field stays
        // null and the next encrypt or decrypt tries again.
        if (mSessionSecurityKey == null) {
            mSessionSecurityKey = mCryptographyService.generateSecretKey();
        }
        mTracesComponent.traceOut();
    }

}
