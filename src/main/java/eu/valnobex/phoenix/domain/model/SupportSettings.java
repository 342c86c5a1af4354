/*
 * Immutable pair of a support email and a crash-report flag, stored as given with no null check.
 */
package eu.valnobex.phoenix.domain.model;

public class SupportSettings {

    private final String  mEmail;
    private final boolean mReportCrash;

    public SupportSettings(String email, boolean isReportedCrash) {
        mEmail       = email;
        mReportCrash = isReportedCrash;
    }

    public boolean isReportCrash() {
        return mReportCrash;
    }

    public String getEmail() {
        return mEmail;
    }

}
