/*
 * Immutable pair of display name and email; unlike Coworker it does not override equals, so
 * instances compare by identity.
 */
package eu.valnobex.phoenix.domain.model;

public class UserProfile {

    private final String mDisplayName;
    private final String mEmail;

    public UserProfile(String displayName, String email) {
        mDisplayName = displayName;
        mEmail       = email;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

}
