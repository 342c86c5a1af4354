// Stand-in for Whorlwind's ReadResult (com.squareup.whorlwind:whorlwind, not served here).
package com.squareup.whorlwind;

import okio.ByteString;

public final class ReadResult {

    public enum ReadState {
        /** Waiting for a fingerprint. */
        NEEDS_AUTH,
        /** The fingerprint reader gave up; code is its FingerprintManager error code. */
        UNRECOVERABLE_ERROR,
        /** A finger was read but not recognised. */
        AUTHORIZATION_ERROR,
        /** The reader asks the user to try again; code is its help code. */
        RECOVERABLE_ERROR,
        /** value holds the decrypted value, or null when none is stored. */
        READY
    }

    public final ReadState readState;
    public final int code;
    public final CharSequence message;
    public final ByteString value;

    ReadResult(ReadState readState, int code, CharSequence message, ByteString value) {
        this.readState = readState;
        this.code = code;
        this.message = message;
        this.value = value;
    }
}
