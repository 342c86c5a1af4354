/*
 * Extends the coworker view model with a modify-permission flag, either copied from an existing
 * coworker or built field by field. The flag is parcelled after all the parent's fields. The
 * private Parcel constructor reads it back in that same position, after the parent has read its
 * own fields, so this class's CREATOR must be used to restore it. equals and hashCode are
 * inherited, so the flag plays no part in equality.
 */
package eu.valnobex.presentation.ui.view.model;

import android.os.Parcel;

import eu.valnobex.phoenix.domain.model.CertificateState;

/**
 * ViewModel for selected coworkers
 */
public class SelectedCoworkerViewModel extends CoworkerViewModel {
    private final boolean mHasModifyPermission;

    /**
     * Copies every field of other, including its selection state, then adds the permission.
     */
    public SelectedCoworkerViewModel(CoworkerViewModel other, boolean modifyPermission) {
        this(other.getInitials(),
             other.getDisplayName(),
             other.getEmail(),
             other.getCertificateState(),
             other.getCertificateStatusMessage(),
             other.isSelected(),
             modifyPermission
        );
    }

    public SelectedCoworkerViewModel(String initials, String displayName, String email, CertificateState certificateState, String certificateStatusMessage, boolean isSelected, boolean hasModifyPermission) {
        super(initials, displayName, email, certificateState, certificateStatusMessage, isSelected);

        this.mHasModifyPermission = hasModifyPermission;
    }

    public boolean hasModifyPermission() {
        return mHasModifyPermission;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mHasModifyPermission ? 1 : 0);
    }

    private SelectedCoworkerViewModel(Parcel input) {
        super(input);
        // Reads 1 as true and any other value as false.
        mHasModifyPermission = (input.readInt() == 1);
    }

    public static final Creator<SelectedCoworkerViewModel> CREATOR = new Creator<SelectedCoworkerViewModel>() {
        @Override
        public SelectedCoworkerViewModel createFromParcel(Parcel parcel)
        {
            return new SelectedCoworkerViewModel(parcel);
        }

        @Override
        public SelectedCoworkerViewModel[] newArray(int size)
        {
            return new SelectedCoworkerViewModel[size];
        }
    };
}
