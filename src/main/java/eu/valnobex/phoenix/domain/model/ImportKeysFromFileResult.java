/*
 * Immutable result of a key import: a status plus an optional certificate state and an optional
 * certificate-specific status. The constructor stores all three values without checks, so callers
 * decide which Optionals are present.
 */
package eu.valnobex.phoenix.domain.model;

import eu.valnobex.phoenix.domain.Optional;

public class ImportKeysFromFileResult {

    public enum Status {
        UNKNOWN,
        SUCCESS,
        WRONG_PASSWORD,
        FILE_INEXISTENT,
        EMPTY_FILE_PATH,
        WRONG_FILE_FORMAT,
        NO_ENCIPHERMENT_KEY_IN_FILE,
        CERTIFICATE_CHECK_FAILED
    }

    private final Status mStatus;
    private final Optional<CertificateState>          mCertificateState;
    private final Optional<CertificateSpecificStatus> mCertificateSpecificStatus;

    /**
     * Optional here is the project's own eu.valnobex.phoenix.domain.Optional, not
     * java.util.Optional; its rules for presence and emptiness come from that class.
     */
    public ImportKeysFromFileResult(
            final Status                              status,
            final Optional<CertificateState>          certificateState,
            final Optional<CertificateSpecificStatus> certificateSpecificStatus) {
        mStatus                   = status;
        mCertificateState         = certificateState;
        mCertificateSpecificStatus = certificateSpecificStatus;
    }

    public Status getStatus() {
        return mStatus;
    }

    public Optional<CertificateState> getCertificateState() {
        return mCertificateState;
    }

    public Optional<CertificateSpecificStatus> getCertificateSpecificStatus() {
        return mCertificateSpecificStatus;
    }

}
