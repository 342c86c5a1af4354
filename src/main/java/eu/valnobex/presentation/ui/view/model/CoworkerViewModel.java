/*
 * Holds the display data for one coworker as an immutable value that Android can pass between
 * components through a Parcel. The public constructor rejects null strings and a null certificate
 * state. writeToParcel and the package-private Parcel constructor form a pair that must write and
 * read the same fields in the same order, and a subclass extends both. Identity rests on the email
 * alone: equals, hashCode and the hex suffix of toString all derive from it.
 */
package eu.valnobex.presentation.ui.view.model;

import android.os.Parcel;
import android.os.Parcelable;

import eu.valnobex.phoenix.domain.model.CertificateState;

import java.util.Locale;
import java.util.Objects;

/**
 * ViewModel for coworkers
 */
public class CoworkerViewModel implements Parcelable {
    private final String mInitials;
    private final String mDisplayName;
    private final String mEmail;
    private final CertificateState mCertificateState;
    private final String mCertificateStatusMessage;

    private final boolean mIsSelected;

    /**
     * Throws NullPointerException from requireNonNull if any string or the certificate state is
     * null, so the getters never return null.
     */
    public CoworkerViewModel(String initials, String displayName, String email, CertificateState certificateState, String certificateStatusMessage, boolean isSelected) {
        this.mInitials = Objects.requireNonNull(initials);
        this.mDisplayName = Objects.requireNonNull(displayName);
        this.mEmail = Objects.requireNonNull(email);
        this.mCertificateState = Objects.requireNonNull(certificateState);
        this.mCertificateStatusMessage = Objects.requireNonNull(certificateStatusMessage);
        this.mIsSelected = isSelected;
    }

    public String getInitials() {
        return mInitials;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public CertificateState getCertificateState() {
        return mCertificateState;
    }

    public String getCertificateStatusMessage() {
        return mCertificateStatusMessage;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInitials);
        dest.writeString(mDisplayName);
        dest.writeString(mEmail);
        // The enum travels as its ordinal, so reordering the CertificateState constants changes
        // how existing parcels are read back.
        dest.writeInt(mCertificateState.ordinal());
        dest.writeString(mCertificateStatusMessage);
        // Booleans are sent as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(mIsSelected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private so the subclass can chain to it. It reads in exactly the order writeToParcel
     * wrote, and an ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
     */
    CoworkerViewModel(Parcel input) {
        mInitials = Objects.requireNonNull(input.readString());
        mDisplayName = Objects.requireNonNull(input.readString());
        mEmail = Objects.requireNonNull(input.readString());
        mCertificateState = CertificateState.values()[input.readInt()];
        mCertificateStatusMessage = Objects.requireNonNull(input.readString());
        mIsSelected = (input.readInt() == 1);
    }

    public static final Creator<CoworkerViewModel> CREATOR = new Creator<CoworkerViewModel>() {
        @Override
        public CoworkerViewModel createFromParcel(Parcel parcel)
        {
            return new CoworkerViewModel(parcel);
        }

        @Override
        public CoworkerViewModel[] newArray(int size)
        {
            return new CoworkerViewModel[size];
        }
    };

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "'%s' <%s> @%s", mDisplayName, mEmail, Integer.toHexString(hashCode()));
    }

    @Override
    public boolean equals(Object other) {
        if (null == other) {
            return false;
        } else if (!CoworkerViewModel.class.isAssignableFrom(other.getClass())) {
            return false;
        }

        return mEmail.equals(((CoworkerViewModel) other).mEmail);
    }

    @Override
    public int hashCode() {
        return mEmail.hashCode();
    }
}
