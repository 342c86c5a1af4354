/*
 * Row holder for choosing encryption recipients. updateView paints one CoworkerViewModel
 * (initials, name, email, certificate icon and selection colours) and keeps it in mCoworker, which
 * both click handlers pass to the Listener. A tap on the row asks the listener to add the coworker
 * to the selection, and a tap on the certificate icon asks for its validity status. Clicks before
 * the first updateView are ignored.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.content.Context;
import android.view.View;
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
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;

public class EncryptRecipientViewHolder extends RecyclerView.ViewHolder {

    private final TracesComponent mTracesComponent;

    @BindView(R.id.ph_view_recipient_encrypt_text_recipient_initials)
    TextView mTextViewInitials;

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

    // unused Switch put in "Gone" mode
    @BindView(R.id.ph_view_recipeint_encrypt_switch_writing)
    Switch mChangePermissionSwitch;

    private CoworkerViewModel mCoworker;
    /**
     * Resolved once in the constructor so that rebinding a row never looks the colours up again.
     */
    private final int mTextColorUnselected;
    private final int mTextColorSelected;
    private final Listener mListener;

    public EncryptRecipientViewHolder(View itemView, Listener listener, TracesComponent tracesComponent, Context context) {
        super(itemView);
        mListener = listener;
        // The views are bound right after this, so the switch and the small icon are hidden once
        // there and updateView never shows them again.
        mTracesComponent = tracesComponent;

        // bind views
        ButterKnife.bind(this, itemView);

        // hides Switch
        mChangePermissionSwitch.setVisibility(View.GONE);

        // hides small icon
        mImageViewStateSmall.setVisibility(View.GONE);

        // get text colors for selected or unselected coworker
        mTextColorUnselected = ContextCompat.getColor(context, R.color.text_color_encrypt_unselected);
        mTextColorSelected = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /**
     * fill content of view
     */
    public void updateView(CoworkerViewModel coworker) {
        mCoworker = coworker;
        mTextViewInitials.setText(mCoworker.getInitials());
        String name = mCoworker.getDisplayName();
        mTextViewName.setText(name);
        String mail = mCoworker.getEmail();
        // The mail line is blanked when it matches the display name, so a coworker whose name is
        // just the email gets an empty second line. The name must not be null here.
        if (!name.equals(mail)) {
            mTextViewMail.setText(mail);
        } else {
            mTextViewMail.setText("");
        }

        // managing certificate validity icon display
        if (mCoworker.getCertificateState() == CertificateState.OK) {

            // invisible
            mImageViewState.setVisibility(View.GONE);
        } else {

            // show icon according to certificate status
            mImageViewState.setVisibility(View.VISIBLE);

            // displaying according icon
            if (mCoworker.getCertificateState() == CertificateState.WARNING) {
                mImageViewState.setImageResource(R.drawable.ic_certificate_status_warning);
            } else {
                // Every state other than OK and WARNING, ERROR included, falls through to the
                // error icon.
                mImageViewState.setImageResource(R.drawable.ic_certificate_status_error);
            }
        }

        // add background if selected
        if (mCoworker.isSelected()) {
            // Both branches set the colour and the background, so a recycled holder never keeps
            // the previous row's selection look.
            mTextViewName.setTextColor(mTextColorSelected);
            mImageViewBackground.setImageResource(R.drawable.ic_bg_recipient_encrypt_selected);
        } else {
            mTextViewName.setTextColor(mTextColorUnselected);
            mImageViewBackground.setImageResource(R.drawable.ic_bg_recipient_encrypt);
        }

        mTracesComponent.traceOut();
    }

    /**
     * Add coworker to selection on click on item view; traces an error if its certificate is erroneous
     */
    @OnClick(R.id.ph_view_recipient_encrypt_main_layout)
    void onClickItem() {
        // mCoworker is null until the first updateView, so taps before that do nothing.
        if (mCoworker != null) {
            // An ERROR certificate is only traced here; the listener below is still called, and
            // the decision is left to it.
            if (mCoworker.getCertificateState() == CertificateState.ERROR) {
                mTracesComponent.traceError("Cannot select coworker; certificate is erroneous.");
            }

            mListener.onAddToSelection(mCoworker);
        }
    }

    /**
     * Query certificate validity on click security icon
     */
    @OnClick(R.id.ph_view_recipient_encrypt_icon_state)
    void handleClickRecipientEncryptIconState() {
        // Same null guard as in onClickItem.
        if (mCoworker != null) {
            mListener.onQueryValidityStatus(mCoworker);
        }
    }

    /**
     * Both callbacks receive the model last passed to updateView.
     */
    public interface Listener {
        void onAddToSelection(CoworkerViewModel viewModel);

        void onQueryValidityStatus(CoworkerViewModel viewModel);
    }
}
