/*
 * Defines certificate check result codes as int constants numbered 0 to 32 with no gaps or
 * duplicates. Callers compare them with == or switch on them.
 */
package eu.valnobex.phoenix.data.entity.values;

/**
 * Certificate check result codes.
 */
public interface CertificateError {
    /**
     * Only OK is zero, so a non-zero result means some problem was reported. Nothing limits a
     * variable to this set, so any int can be passed where a code is expected.
     */
    int OK = 0;
    int OUT_OF_DATE = 1;
    int NOT_VALID_YET = 2;
    int END_OF_LIFE = 3;

    int EXT_CRITS = 4;
    int REVOCATION_UNAVAILABLE = 5;
    int REVOCATION_UNFRESH = 6;
    int REVOCATION_DISABLED = 7;
    int REVOKED = 8;
    int SIGNATURE_UNDEF = 9;
    int WRONG_SIGNATURE = 10;
    int SELF_CERTIFIED = 11;
    int ROOT = 12;

    int ANCESTRY_PARTIAL = 13;
    int ANCESTRY_OUT_OF_DATE = 14;
    int ANCESTRY_NOT_VALID_YET = 15;
    int ANCESTRY_END_OF_LIFE = 16;

    int ANCESTRY_CERT_DATES = 17;
    int ANCESTRY_CERTIFY = 18;
    int ANCESTRY_EXT_CRITS = 19;
    int ANCESTRY_WRONG_SIGNATURE = 20;
    int ANCESTRY_REVOCATION_UNAVAILABLE = 21;
    int ANCESTRY_REVOCATION_UNFRESH = 22;
    int ANCESTRY_REVOCATION_DISABLED = 23;
    int ANCESTRY_REVOKED = 24;
    int ANCESTRY_UNTRUST = 25;

    int APP_KEY_USAGE = 26;
    int APP_KEY_USAGE_PKPNY = 27;
    int APP_KEY_USAGE_PKPTL = 28;
    int PUBLIC_KEY_WEAK = 29;

    int CANNOT_CHECK = 30;
    int ERROR = 31;

    int NO_CERTIFICATE = 32;
}
