/*
 * Immutable holder of three independent flags, fixed at construction, telling whether generated
 * keys, biometry and imported keys are allowed.
 */
package eu.valnobex.phoenix.domain.model;

public class AuthenticationSettings {

    private final boolean mKeyGeneratedAllowed;
    private final boolean mBiometryAllowed;
    private final boolean mKeyImportedAllowed;

    /**
     * Arguments map by position to the three flags; swapping any two of them still compiles, since
     * all share one type.
     */
    public AuthenticationSettings(
            final boolean keyGeneratedAllowed,
            final boolean biometryAllowed,
            final boolean keyImportedAllowed) {
        mKeyGeneratedAllowed = keyGeneratedAllowed;
        mBiometryAllowed     = biometryAllowed;
        mKeyImportedAllowed  = keyImportedAllowed;
    }

    public boolean isKeyGeneratedAllowed() {
        return mKeyGeneratedAllowed;
    }

    public boolean isBiometryAllowed() {
        return mBiometryAllowed;
    }

    public boolean isKeyImportedAllowed() {
        return mKeyImportedAllowed;
    }

}
