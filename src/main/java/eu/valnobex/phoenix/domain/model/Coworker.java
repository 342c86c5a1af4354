/*
 * Immutable, parcelable description of a coworker: name, email, certificate state,
 * certificate-specific status and source, all required to be non-null. Identity rests on the email
 * alone, since equals and hashCode both use it, so two coworkers with the same email but different
 * names or states are equal and collide as set elements or map keys. writeToParcel and the Parcel
 * constructor must keep the same five-string order, with enums carried by name and rebuilt through
 * valueOf; SelectedCoworker appends its own field after that layout.
 */
package eu.valnobex.phoenix.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.Objects;

public class Coworker implements Parcelable {

    private final String                   mDisplayName;
    private final String                   mEmail;
    private final CertificateState         mCertificateState;
    private final CertificateSpecificStatus mCertificateSpecificStatus;
    private final CoworkerSource            mCoworkerSource;

    public Coworker(
            final String                   displayName,
            final String                   email,
            final CertificateState         certificateState,
            final CertificateSpecificStatus certificateSpecificStatus,
            final CoworkerSource            coworkerSource) {
        // Each argument goes through requireNonNull, so a null value throws NullPointerException
        // here rather than later in equals, hashCode or writeToParcel.
        mDisplayName              = Objects.requireNonNull(displayName);
        mEmail                    = Objects.requireNonNull(email);
        mCertificateState         = Objects.requireNonNull(certificateState);
        mCertificateSpecificStatus = Objects.requireNonNull(certificateSpecificStatus);
        mCoworkerSource           = Objects.requireNonNull(coworkerSource);
    }

    // Getters

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getEmail() {
        return mEmail;
    }

    public CertificateState getCertificateState() {
        return mCertificateState;
    }

    public CertificateSpecificStatus getCertificateSpecificStatus() {
        return mCertificateSpecificStatus;
    }

    public CoworkerSource getCoworkerSource() {
        return mCoworkerSource;
    }

    /**
     * Only ACCOUNT and DIRECTORY count as local; every other source, including UNKNOWN, gives
     * false.
     */
    public boolean isSourceLocal() {
        return (mCoworkerSource == CoworkerSource.ACCOUNT) ||
               (mCoworkerSource == CoworkerSource.DIRECTORY);
    }

    // Object overrides

    @Override
    public String toString() {
        // The hex suffix comes from hashCode, which is the email's hash, so equal coworkers print
        // the same suffix.
        return String.format(Locale.getDefault(), "'%s' <%s> @%s",
                mDisplayName,
                mEmail,
                Integer.toHexString(hashCode()));
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // instanceof also accepts subclasses, so a SelectedCoworker equals a plain Coworker with
        // the same email whatever its permission.
        if (!(obj instanceof Coworker)) {
            return false;
        }
        final Coworker that = (Coworker) obj;
        // Only the email address is used to compare coworkers.
        return mEmail.equals(that.mEmail);
    }

    @Override
    public int hashCode() {
        // The email address is used for the hash code.
        return mEmail.hashCode();
    }

    // Parcelable implementation

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(mDisplayName);
        parcel.writeString(mEmail);
        parcel.writeString(mCertificateState.name());
        parcel.writeString(mCertificateSpecificStatus.name());
        parcel.writeString(mCoworkerSource.name());
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; valueOf throws
     * IllegalArgumentException on an unknown name and NullPointerException on a null one. It is
     * package-private so SelectedCoworker can chain to it.
     */
    Coworker(final Parcel parcel) {
        mDisplayName             = Objects.requireNonNull(parcel.readString());
        mEmail                   = Objects.requireNonNull(parcel.readString());
        mCertificateState         = CertificateState.valueOf(parcel.readString());
        mCertificateSpecificStatus = CertificateSpecificStatus.valueOf(parcel.readString());
        mCoworkerSource           = CoworkerSource.valueOf(parcel.readString());
    }

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a parcel.
     */
    public static final CoworkerCreator CREATOR = new CoworkerCreator();

    public static class CoworkerCreator implements Parcelable.Creator<Coworker> {

        @Override
        public Coworker createFromParcel(Parcel source) {
            return new Coworker(source);
        }

        @Override
        public Coworker[] newArray(int size) {
            return new Coworker[size];
        }

    }

}
