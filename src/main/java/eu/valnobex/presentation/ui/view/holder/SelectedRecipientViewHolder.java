/*
 * Shows one coworker who is already selected and relays the user's actions on it to a Listener:
 * toggling the permission switch, tapping the validity icon, and tapping the row to withdraw it.
 * The constructor applies a fixed selected look and registers the holder as the switch listener.
 * updateView then stores the SelectedCoworkerViewModel and fills the texts, certificate icon and
 * switch. Every handler reads that stored model and does nothing until updateView has run once.
 * Each of these methods wraps its work in a traceIn/traceOut pair on the TracesComponent.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;

/**
 * Class to bind the selected recipient item of the list with a model class {@link SelectedCoworkerViewModel}
 */
public class SelectedRecipientViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.ph_view_recipient_encrypt_text_recipient_initials)
    TextView mInitialsTextView;
    @BindView(R.id.ph_view_recipient_encrypt_text_recipient_name)
    TextView mTextViewName;
    @BindView(R.id.ph_view_recipient_encrypt_text_recipient_mail)
    TextView mTextViewMail;
    @BindView(R.id.ph_view_recipient_encrypt_background_icon)
    ImageView mImageViewBackground;
    @BindView(R.id.ph_view_recipient_encrypt_icon_state)
    ImageView mImageViewState;
    @BindView(R.id.ph_view_recipient_encrypt_icon_state_small)
    ImageView mImageViewStateSmall;
    @BindView(R.id.ph_view_recipeint_encrypt_switch_writing)
    Switch mChangePermissionSwitch;

    private final Listener mListener;

    private final TracesComponent mTracesComponent;

    /**
     * Stays null until the first updateView; the handlers check it so that taps before binding are
     * ignored.
     */
    private SelectedCoworkerViewModel mSelectedCoworker = null;

    /**
     * The context is used only to resolve the name colour.
     */
    public SelectedRecipientViewHolder(final View view, Listener listener, TracesComponent tracesComponent, Context context) {
        super(view);
        mListener = listener;
        mTracesComponent = tracesComponent;
        ButterKnife.bind(this, view);

        // Setup the "selected" look&feel
        mImageViewBackground.setImageResource(R.drawable.ic_bg_recipient_encrypt_selected);
        mTextViewName.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        mChangePermissionSwitch.setVisibility(View.VISIBLE);
        // The listener is registered before any updateView, so the setChecked call there also
        // reaches onCheckedChanged.
        mChangePermissionSwitch.setOnCheckedChangeListener(this);
        mImageViewState.setVisibility(View.GONE);
    }

    public void updateView(final SelectedCoworkerViewModel selectedCoworkerViewModel) {
        mTracesComponent.traceIn();

        // If the new model is equal to the current one by SelectedCoworkerViewModel.equals, all
        // view updates are skipped, including re-setting the switch.
        if (mSelectedCoworker == null || !mSelectedCoworker.equals(selectedCoworkerViewModel)) {

            // The model is stored before setChecked below, so a listener callback fired by that
            // call reports the new coworker rather than the previous one.
            mSelectedCoworker = selectedCoworkerViewModel;

            mInitialsTextView.setText(mSelectedCoworker.getInitials());
            String name = mSelectedCoworker.getDisplayName();
            mTextViewName.setText(name);
            final String mail = mSelectedCoworker.getEmail();
            // When the display name is the email itself, the mail line is blanked so the address
            // is not shown twice.
            if (!name.equals(mail)) {
                mTextViewMail.setText(mail);
            } else {
                mTextViewMail.setText("");
            }
            // set status icon
            if (mSelectedCoworker.getCertificateState() == CertificateState.OK) {
                mImageViewStateSmall.setVisibility(View.GONE);
            } else {
                mImageViewStateSmall.setVisibility(View.VISIBLE);
                if (mSelectedCoworker.getCertificateState() == CertificateState.WARNING) {
                    mImageViewStateSmall.setImageResource(R.drawable.ic_certificate_status_warning);
                } else {
                    mImageViewStateSmall.setImageResource(R.drawable.ic_certificate_status_error);
                }
            }
            // setChecked calls onCheckedChanged only when the state changes. For example, if the
            // previous coworker had modify permission and this one has not, the switch goes from
            // on to off and onChangePermission(this coworker, false) fires during binding.
            mChangePermissionSwitch.setChecked(mSelectedCoworker.hasModifyPermission());
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        mTracesComponent.traceIn();
        if (mSelectedCoworker != null) {
            // Reports both user toggles and changes made by updateView.
            mListener.onChangePermission(mSelectedCoworker, isChecked);
        }
        mTracesComponent.traceOut();
    }

    @OnClick(R.id.ph_view_recipient_encrypt_icon_state)
    void onClickValidityStatus() {
        mTracesComponent.traceIn();
        if (mSelectedCoworker != null) {
            mListener.onQueryValidityStatus(mSelectedCoworker);
        }
        mTracesComponent.traceOut();
    }

    @OnClick(R.id.ph_view_recipient_encrypt_main_layout)
    void onClickItem() {
        mTracesComponent.traceIn();
        if (mSelectedCoworker != null) {
            mListener.onWithdrawFromSelection(mSelectedCoworker);
        }
        mTracesComponent.traceOut();
    }

    public interface Listener {

        void onChangePermission(final SelectedCoworkerViewModel selectedCoworkerViewModel, boolean canModify);

        void onQueryValidityStatus(final SelectedCoworkerViewModel selectedCoworkerViewModel);

        void onWithdrawFromSelection(final SelectedCoworkerViewModel selectedCoworkerViewModel);
    }
}
