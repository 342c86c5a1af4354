// Stand-in for Square's Whorlwind (com.squareup.whorlwind:whorlwind, not served here): only the members
// the app calls. NullWhorlwind (in the first commit) extends it.
package com.squareup.whorlwind;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import okio.ByteString;

import rx.Observable;

/** Stores values encrypted at rest; reading one back needs a fingerprint authentication. */
public abstract class Whorlwind {

    public static Whorlwind create(Context context, SharedPreferencesStorage storage, String keyAlias) {
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        if (fingerprintManager == null) {
            return new NullWhorlwind();
        }
        return new RealWhorlwind(context, fingerprintManager, storage, keyAlias);
    }

    /** True when the fingerprint permission is granted, and the hardware is there with a finger enrolled. */
    public abstract boolean canStoreSecurely();

    /** Encrypts the value and stores it under the name; a null value removes it. */
    public abstract void write(String name, ByteString value);

    /**
     * Emits NEEDS_AUTH and asks for a fingerprint, then READY with the decrypted value once a finger is
     * accepted (READY with a null value at once when nothing is stored).
     */
    public abstract Observable<ReadResult> read(String name);
}
