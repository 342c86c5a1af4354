// Stand-in for Whorlwind's RealWhorlwind (com.squareup.whorlwind:whorlwind, not served here), over
// Android's FingerprintManager. The JVM host has no AndroidKeyStore: the AES key lives in a private
// SharedPreferences file named after the key alias, and is only used to decrypt through the
// CryptoObject a fingerprint authentication hands back.
package com.squareup.whorlwind;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okio.ByteString;

import rx.Emitter;
import rx.Observable;

final class RealWhorlwind extends Whorlwind {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;

    private final Context context;
    private final FingerprintManager fingerprintManager;
    private final SharedPreferencesStorage storage;
    private final String keyAlias;
    private final SharedPreferences keyStore;

    RealWhorlwind(Context context, FingerprintManager fingerprintManager, SharedPreferencesStorage storage, String keyAlias) {
        this.context = context;
        this.fingerprintManager = fingerprintManager;
        this.storage = storage;
        this.keyAlias = keyAlias;
        this.keyStore = context.getSharedPreferences("whorlwind_keys", Context.MODE_PRIVATE);
    }

    @Override
    public boolean canStoreSecurely() {
        return context.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    @Override
    public void write(String name, ByteString value) {
        // Whorlwind's write and read first throw IllegalStateException when canStoreSecurely is
        // false; this stub skips that check in both, so it encrypts and prompts for a fingerprint
        // even without permission, hardware or an enrolled finger.
        if (value == null) {
            storage.remove(name);
            return;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
            storage.put(name, new okio.Buffer().write(iv).write(cipher.doFinal(value.toByteArray())).readByteString());
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Observable<ReadResult> read(String name) {
        return Observable.create(emitter -> {
            ByteString stored = storage.get(name);
            if (stored == null) {
                emitter.onNext(new ReadResult(ReadResult.ReadState.READY, -1, null, null));
                emitter.onCompleted();
                return;
            }
            byte[] bytes = stored.toByteArray();
            Cipher cipher;
            try {
                cipher = Cipher.getInstance(TRANSFORMATION);
                cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, bytes, 0, IV_LENGTH));
            } catch (GeneralSecurityException e) {
                emitter.onError(e);
                return;
            }
            CancellationSignal cancellationSignal = new CancellationSignal();
            emitter.setCancellation(cancellationSignal::cancel);
            emitter.onNext(new ReadResult(ReadResult.ReadState.NEEDS_AUTH, -1, null, null));
            fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            emitter.onNext(new ReadResult(ReadResult.ReadState.UNRECOVERABLE_ERROR, errorCode, errString, null));
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                            emitter.onNext(new ReadResult(ReadResult.ReadState.RECOVERABLE_ERROR, helpCode, helpString, null));
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            emitter.onNext(new ReadResult(ReadResult.ReadState.AUTHORIZATION_ERROR, -1, null, null));
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            try {
                                byte[] value = result.getCryptoObject().getCipher()
                                        .doFinal(Arrays.copyOfRange(bytes, IV_LENGTH, bytes.length));
                                emitter.onNext(new ReadResult(ReadResult.ReadState.READY, -1, null, ByteString.of(value)));
                                emitter.onCompleted();
                            } catch (GeneralSecurityException e) {
                                emitter.onError(e);
                            }
                        }
                    }, null);
        }, Emitter.BackpressureMode.LATEST);
    }

    /** The key under the alias, made on first use. */
    private synchronized SecretKey key() throws GeneralSecurityException {
        String encoded = keyStore.getString(keyAlias, null);
        if (encoded != null) {
            return new SecretKeySpec(ByteString.decodeBase64(encoded).toByteArray(), "AES");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();
        keyStore.edit().putString(keyAlias, ByteString.of(key.getEncoded()).base64()).commit();
        return key;
    }
}
