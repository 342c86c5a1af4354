/*
 * Shows one recipient as a list row and forwards taps on its mail and phone icons to a
 * RecipientItemView. The caller creates the holder with a callback, then calls setContent on each
 * bind. setContent stores the Recipient in a per-holder RecipientViewModel that the click handlers
 * later read, so setContent must run before any icon tap. The recipient's email and phone list
 * decide which of the mail icon, phone icon and progress bar are visible. They also decide which
 * of those views the name and mail texts are anchored against.
 */
package eu.valnobex.presentation.ui.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.ui.view.model.RecipientViewModel;

import java.util.List;

/**
 * Class to bind the recipient item of the list with a model class {@link Recipient}
 */
public class RecipientViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ph_view_recipient_text_recipient_initials)
    TextView mTextViewInitials;
    @BindView(R.id.ph_view_recipient_text_recipient_name)
    TextView mTextViewName;
    @BindView(R.id.ph_view_recipient_text_recipient_mail)
    TextView mTextViewMail;
    @BindView(R.id.ph_view_recipient_ic_recipient_mail)
    ImageView mImageViewMail;
    @BindView(R.id.ph_view_recipient_ic_recipient_phone)
    ImageView mImageViewPhone;
    @BindView(R.id.ph_view_recipient_progress_bar_phone)
    ProgressBar mProgressPhone;

    /**
     * Receives the mail and phone taps; it is supplied by the caller and never replaced.
     */
    private final RecipientItemView mRecipientItemView;
    private final RecipientViewModel mRecipientViewModel;

    public RecipientViewHolder(final View view, final RecipientItemView recipientItemView) {
        super(view);
        mRecipientItemView = recipientItemView;
        // One view model per holder, overwritten by every setContent, so the click handlers act on
        // the most recently bound recipient.
        mRecipientViewModel = new RecipientViewModel();
        // Fills the @BindView fields and wires the @OnClick methods; the view fields stay null
        // until this runs.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.ph_view_recipient_ic_recipient_phone)
    void launchPhoneDialog() {
        // Passes the phone list straight through; after setContent an empty list leaves this icon
        // GONE.
        mRecipientItemView.launchPhoneDialog(mRecipientViewModel.getRecipient().getPhoneNumbersList());
    }

    @OnClick(R.id.ph_view_recipient_ic_recipient_mail)
    void launchMailIntent() {
        mRecipientItemView.launchMailIntent(mRecipientViewModel.getRecipient().getEmail());
    }

    public void setContent(final Recipient holder) {
        mRecipientViewModel.setRecipient(holder);
        mTextViewInitials.setText(mRecipientViewModel.getRecipientInitials());

        // A name that is empty or contains any digit is treated as unusable: the email moves into
        // the name slot and the mail line is blanked. String.matches needs a whole-string match,
        // hence the .* on both sides; e.g. "Desk 3" matches and "Anna Berg" does not.
        if (mRecipientViewModel.getRecipientFullName().length() == 0 || mRecipientViewModel.getRecipientFullName().matches(".*\\d.*")) {
            mTextViewName.setText(mRecipientViewModel.getRecipient().getEmail());
            mTextViewMail.setText("");
        } else {
            mTextViewName.setText(mRecipientViewModel.getRecipientFullName());
            mTextViewMail.setText(mRecipientViewModel.getRecipient().getEmail());
        }

        // A missing or empty email hides the mail icon with INVISIBLE rather than GONE, so it
        // keeps its space and text views anchored to it keep their position.
        if(mRecipientViewModel.getRecipient().getEmail() == null || mRecipientViewModel.getRecipient().getEmail().length() <= 0){
            mImageViewMail.setVisibility(View.INVISIBLE);
        } else {
            mImageViewMail.setVisibility(View.VISIBLE);
        }

        // A null list and an empty list are handled differently. Null hides both the phone icon
        // and the progress bar with GONE and leaves the layout params as they were. Empty keeps
        // the progress bar's space and anchors the texts to the mail icon.
        if (holder.getPhoneNumbersList() != null) {
            if (holder.getPhoneNumbersList().size() > 0) {
                mProgressPhone.setVisibility(View.INVISIBLE);
                mImageViewPhone.setVisibility(View.VISIBLE);

                // Update the textviews's layout params to be able to separate them from the phone icon
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams)mTextViewName.getLayoutParams();
                RelativeLayout.LayoutParams mailParams = (RelativeLayout.LayoutParams)mTextViewMail.getLayoutParams();
                // Setting both START_OF and LEFT_OF keeps the anchor valid for right-to-left
                // layouts and for RelativeLayout's plain left/right rules. addRule replaces the
                // earlier anchor for the same verb, so rebinding a reused holder switches between
                // the progress bar and the mail icon.
                nameParams.addRule(RelativeLayout.START_OF, R.id.ph_view_recipient_progress_bar_phone);
                nameParams.addRule(RelativeLayout.LEFT_OF, R.id.ph_view_recipient_progress_bar_phone);
                mailParams.addRule(RelativeLayout.START_OF, R.id.ph_view_recipient_progress_bar_phone);
                mailParams.addRule(RelativeLayout.LEFT_OF, R.id.ph_view_recipient_progress_bar_phone);
                // setLayoutParams is called again so the changed rules take effect on the next
                // layout pass.
                mTextViewName.setLayoutParams(nameParams);
                mTextViewMail.setLayoutParams(mailParams);
            }
            else {
                mProgressPhone.setVisibility(View.INVISIBLE);
                mImageViewPhone.setVisibility(View.GONE);
                // Update the textviews' layout params to be able to separate them from the mail icon
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams)mTextViewName.getLayoutParams();
                RelativeLayout.LayoutParams mailParams = (RelativeLayout.LayoutParams)mTextViewMail.getLayoutParams();
                nameParams.addRule(RelativeLayout.START_OF, R.id.ph_view_recipient_ic_recipient_mail);
                nameParams.addRule(RelativeLayout.LEFT_OF, R.id.ph_view_recipient_ic_recipient_mail);
                mailParams.addRule(RelativeLayout.START_OF, R.id.ph_view_recipient_ic_recipient_mail);
                mailParams.addRule(RelativeLayout.LEFT_OF, R.id.ph_view_recipient_ic_recipient_mail);
                mTextViewName.setLayoutParams(nameParams);
                mTextViewMail.setLayoutParams(mailParams);
            }
        }
        else {
            mProgressPhone.setVisibility(View.GONE);
            mImageViewPhone.setVisibility(View.GONE);
        }

    }

    /**
     * Callback the holder forwards icon taps to; launchMailIntent receives the raw email string,
     * which may be null or empty.
     */
    public interface RecipientItemView {
        void launchMailIntent(String value);
        void launchPhoneDialog(List<String> phoneNumbers);
    }


}
