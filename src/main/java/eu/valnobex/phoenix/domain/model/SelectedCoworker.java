/*
 * Coworker paired with a required permission level. The public constructor copies every field out
 * of an existing Coworker through its getters and chains to a private one that adds the non-null
 * permission. Parceling writes the five base strings first and then the permission name, and the
 * Parcel constructor reads them back in the same order, so both sides must change together.
 * Equality is still inherited from Coworker, so permission is ignored when comparing.
 */
package eu.valnobex.phoenix.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SelectedCoworker extends Coworker {

    private final CoworkerPermission mCoworkerPermission;

    // Constructors

    public SelectedCoworker(
            final Coworker         coworkerBase,
            final CoworkerPermission permission) {
        this(coworkerBase.getDisplayName(),
             coworkerBase.getEmail(),
             coworkerBase.getCertificateState(),
             coworkerBase.getCertificateSpecificStatus(),
             coworkerBase.getCoworkerSource(),
             permission);
    }

    private SelectedCoworker(
            final String           displayName,
            final String           email,
            final CertificateState       certificateState,
            final CertificateSpecificStatus certificateSpecificStatus,
            final CoworkerSource coworkerSource,
            final CoworkerPermission permission) {
        super(displayName, email, certificateState, certificateSpecificStatus, coworkerSource);
        mCoworkerPermission = Objects.requireNonNull(permission);
    }

    // Getters

    public boolean hasModifyPermission() {
        // True only for MODIFY; NONE and ACCESS both give false.
        return CoworkerPermission.MODIFY == mCoworkerPermission;
    }

    public CoworkerPermission getPermission() {
        return mCoworkerPermission;
    }

    // Parcelable implementation

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(mCoworkerPermission.name());
    }

    /**
     * super(parcel) consumes the first five strings before the permission is read; valueOf throws
     * if the name is unknown or null.
     */
    private SelectedCoworker(Parcel parcel) {
        super(parcel);
        mCoworkerPermission = CoworkerPermission.valueOf(parcel.readString());
    }

    public static final SelectedCoworkerCreator CREATOR = new SelectedCoworkerCreator();

    public static class SelectedCoworkerCreator implements Parcelable.Creator<SelectedCoworker> {

        @Override
        public SelectedCoworker createFromParcel(Parcel source) {
            return new SelectedCoworker(source);
        }

        @Override
        public SelectedCoworker[] newArray(int size) {
            return new SelectedCoworker[size];
        }

    }

}
