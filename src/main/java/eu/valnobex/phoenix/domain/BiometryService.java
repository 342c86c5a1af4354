/*
 * Declares biometric access to a stored secret key: capability checks, a read delivered as an
 * Observable of outcome results, and a write that can fail with BiometricsException.
 */
package eu.valnobex.phoenix.domain;

import eu.valnobex.phoenix.domain.exception.BiometricsException;

import io.reactivex.Observable;

public interface BiometryService {

    boolean hasBiometryHardware();
    boolean hasSecretKey();
    boolean hasEnrolledFingerprints();
    boolean canUseBiometry();

    Observable<ReadResult> readSecretKey();

    /**
     * Returns this package's Optional type, not java.util.Optional.
     */
    Optional<byte[]> writeSecretKey(byte [] key) throws BiometricsException;

    /**
     * Outcome of a key read, pairing a status with a secret key; the status-only constructor
     * leaves the key null.
     */
    class ReadResult {

        public enum Status {
            READY, ERROR,NEEDS_AUTH, OTHER, TOO_MANY_ATTEMPTS, CANCELED, NO_FINGERPRINT
        }

        private final Status mStatus;
        private final String mSecretKey;

        public ReadResult(Status status, String secretKey) {
            this.mStatus = status;
            this.mSecretKey = secretKey;
        }

        public ReadResult(Status status) {
            this.mStatus = status;
            this.mSecretKey = null;
        }

        public Status getStatus() {
            return mStatus;
        }

        public String getSecretKey() {
            return mSecretKey;
        }
    }
}
