/*
 * Immutable snapshot of four biometry flags, set once in the constructor and read through plain
 * getters; no flag is derived from another.
 */
package eu.valnobex.phoenix.domain.model;

public class BiometryInfo {

    private final boolean mCanUseBiometry;
    private final boolean mHasEnrolledFingerPrints;
    private final boolean mHasBiometryPassword;
    private final boolean mIsBiometryEnabled;

    // Constructor

    public BiometryInfo(
            final boolean canUseBiometry,
            final boolean hasEnrolledFingerPrints,
            final boolean hasBiometryPassword,
            final boolean isBiometryEnabled) {
        // All four arguments are booleans matched by position, so callers must follow this
        // parameter order; the constructor does not check that the flags agree with each other.
        mCanUseBiometry           = canUseBiometry;
        mHasEnrolledFingerPrints  = hasEnrolledFingerPrints;
        mHasBiometryPassword      = hasBiometryPassword;
        mIsBiometryEnabled        = isBiometryEnabled;
    }

    // Getters

    public boolean canUseBiometry() {
        return mCanUseBiometry;
    }

    public boolean hasEnrolledFingerPrints() {
        return mHasEnrolledFingerPrints;
    }

    public boolean hasBiometryPassword() {
        return mHasBiometryPassword;
    }

    public boolean isBiometryEnabled() {
        return mIsBiometryEnabled;
    }

}
