/*
 * Shows the file chosen for encryption and its recipients, starts encryption when its button is
 * clicked, and switches the screen between loading, error and success layouts. The presenter is
 * wired up in onCreateView, started in onStart and stopped in onStop. It drives the screen through
 * the EncryptValidationView methods, which set the visibility, text and color of the bound views.
 * Recipient rows are built in code: every recipient gets a row in the reading list, and those with
 * modify permission get a second row in the writing list. A back-navigation flag and the
 * presenter's state are saved and restored with the instance state. A one-shot layout listener
 * enlarges the top area by half the mime-type icon's height.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.presenter.main.EncryptValidationPresenter;
import eu.valnobex.presentation.ui.activity.BaseActivity;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment;
import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptValidationView;

import io.reactivex.annotations.CheckReturnValue;

import java.util.Set;

import javax.inject.Inject;

/**
 * This class is a fragment class which implements the {@link EncryptValidationView} interface.
 * The goal of this view is to display the final result of the encryption action.
 */
public class EncryptValidationFragment extends BackNavigableFragment implements EncryptValidationView, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * SAVED STATE KEY - used to obtain properly the current value of isBackNavigable
     */
    private static final String KEY_IS_BACK_NAVIGABLE = "isBackNavigable";

    /////
    // Injected things
    /////

    @Inject
    EncryptValidationPresenter encryptValidationPresenter;

    /**
     * Shows the large icon of the file's type; its measured height decides how much
     * adjustMimeTypeIconMargin grows the top area.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_icon_mime_type)
    ImageView mimeTypeIcon;

    /**
     * Clickable container that acts as the encrypt button; each display mode sets its label, its
     * background color and whether it accepts clicks.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_button_encrypt)
    RelativeLayout relativeLayoutButtonEncrypt;

    @BindView(R.id.ph_fragment_encrypt_validation_text_view_file_name)
    TextView textViewFileName;

    /**
     * Receives one row per recipient; it is made visible when a row is added and hidden by every
     * display mode.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_layout_reading)
    LinearLayout linearLayoutReading;

    /**
     * Receives one row per recipient with modify permission; it is made visible when such a row is
     * added and hidden by every display mode.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_layout_writing)
    LinearLayout linearLayoutWriting;

    @BindView(R.id.ph_fragment_encrypt_validation_text_view_creation_date)
    TextView textViewCreationDate;

    /**
     * Shows the total recipient count with a singular or plural label; displayRecipients makes it
     * visible and every display mode hides it.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_text_view_number_recipients)
    TextView textViewNumberRecipients;

    /**
     * Shows how many recipients may modify the file; displayRecipients sets its text but never
     * changes its visibility.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_text_view_number_recipients_writing)
    TextView textViewNumberRecipientsWriting;

    @BindView(R.id.ph_fragment_encrypt_validation_button_encrypt_icon)
    ImageView imageViewButtonEncryptIcon;

    @BindView(R.id.ph_fragment_encrypt_validation_button_encrypt_text)
    TextView textViewButtonEncryptText;

    @BindView(R.id.ph_fragment_encrypt_validation_button_share)
    Button buttonShare;

    @BindView(R.id.ph_fragment_encrypt_validation_toolbar)
    Toolbar toolbar;

    /**
     * Its layout params must be LinearLayout.LayoutParams, because adjustMimeTypeIconMargin casts
     * them before adding half the icon height.
     */
    @BindView(R.id.ph_fragment_encrypt_validation_relative_layout_top)
    RelativeLayout relativeLayoutTop;

    @BindView(R.id.ph_fragment_encrypt_validation_progress)
    ProgressBar progressBar;

    @BindView(R.id.ph_fragment_encrypt_validation_icon_state)
    ImageView imageViewState;

    @BindView(R.id.ph_fragment_encrypt_validation_text_view_result_text)
    TextView textViewResultText;

    @BindView(R.id.ph_fragment_encrypt_validation_text_view_result_title)
    TextView textViewResultTitle;

    /**
     * May be absent from the inflated layout, in which case ButterKnife leaves it null; every use
     * checks for null first.
     */
    @Nullable
    @BindView(R.id.ph_fragment_encrypt_validation_text_view_result_title_separator)
    TextView textViewResultTitleSeparator;

    /**
     * Optional like the title separator and left null when missing; success mode shows it and
     * displayRecipients hides it, each after a null check.
     */
    @Nullable
    @BindView(R.id.ph_fragment_encrypt_validation_space_separator)
    View textViewSpaceSeparator;

    /////
    // Private things
    /////

    /**
     * Tells if the back navigation is allowed
     */
    private boolean mIsBackNavigable = true;

    /////
    // Lifecycle
    /////

    /**
     * Creator (factory method)
     */
    public static EncryptValidationFragment newInstance() {
        // Takes no arguments bundle; the file and recipient data come from the presenter once it
        // is started.
        return new EncryptValidationFragment();
    }

    /**
     * Injection must happen here, before onCreateView uses the presenter; if the host is not a
     * BaseActivity, nothing is injected and the presenter stays unset.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injections
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getActivityComponent().inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each lifecycle and view method is wrapped in traceIn and traceOut on the tracing
        // component held by the superclass.
        mTracesComponent.traceIn();

        // Sets the basic view
        final View view = inflater.inflate(R.layout.fragment_encrypt_validation, container, false);

        // ButterKnife intialization
        ButterKnife.bind(this, view);

        // Runs after ButterKnife.bind so that the views exist before the presenter can call back
        // into this fragment.
        encryptValidationPresenter.setEncryptValidationView(this);

        // Implements listener to make the mime-type icon overlap on the relative layout bottom
        mimeTypeIcon.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // Sets back button
        toolbar.setNavigationOnClickListener(v -> navigateBack());

        mTracesComponent.traceOut();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mTracesComponent.traceIn();

        super.onSaveInstanceState(outState);

        // Stored beside the presenter's state, so a recreated fragment keeps any back-navigation
        // block set through setIsBackNavigable.
        outState.putBoolean(KEY_IS_BACK_NAVIGABLE, mIsBackNavigable);

        // The presenter writes its own keys into the same bundle, and onViewStateRestored hands
        // that bundle back to it.
        encryptValidationPresenter.onSaveState(outState);

        mTracesComponent.traceOut();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        mTracesComponent.traceIn();

        super.onViewStateRestored(savedInstanceState);

        // On first creation the bundle is null and the flag keeps its default of true; a bundle
        // without the key would yield false. The presenter receives the bundle even when it is
        // null.
        if (savedInstanceState != null) {
            // Restores the back navigation authorisation
            mIsBackNavigable = savedInstanceState.getBoolean(KEY_IS_BACK_NAVIGABLE);
        }

        // Forwards the saved state to the presenter
        encryptValidationPresenter.onRestoreState(savedInstanceState);

        mTracesComponent.traceOut();
    }

    @Override
    public void onStart() {
        mTracesComponent.traceIn();

        super.onStart();

        // onViewStateRestored runs before onStart, so by now the views are bound and any saved
        // state is back in place.
        encryptValidationPresenter.start();

        mTracesComponent.traceOut();
    }

    @Override
    public void onStop() {
        mTracesComponent.traceIn();

        super.onStop();

        // Paired with start(): the presenter is started and stopped once for each period in which
        // the fragment is visible.
        encryptValidationPresenter.stop();

        mTracesComponent.traceOut();
    }

    @Override
    public void onGlobalLayout() {
        mTracesComponent.traceIn();

        // Runs on the first layout pass, when the icon has been measured; before that getHeight()
        // would return 0 and nothing would be added.
        adjustMimeTypeIconMargin();
        // Removed at once, because every call adds to the top area's height; setLayoutParams
        // triggers another layout, so a listener left in place would keep growing the area.
        mimeTypeIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        mTracesComponent.traceOut();
    }

    /////
    // EncryptValidationView
    /////

    @Override
    public void displayFileToEncryptInformation(FileToEncryptViewModel fileToEncrypt) {
        mTracesComponent.traceIn();

        this.textViewFileName.setText(fileToEncrypt.getFileName());
        this.textViewCreationDate.setText(fileToEncrypt.getFileAddedDate());
        // The view model supplies a drawable resource id, not a bitmap.
        this.mimeTypeIcon.setImageResource(fileToEncrypt.getFileLargeIconType());

        mTracesComponent.traceOut();
    }

    @Override
    public void displayRecipients(Set<SelectedCoworkerViewModel> selectedRecipients) {
        mTracesComponent.traceIn();

        // Counted from a Set, so each distinct recipient counts once; for example, three
        // recipients of whom one can modify give the totals 3 and 1.
        int numberRecipients = selectedRecipients.size();
        int numberRecipientsWriting = 0;

        // A recipient with modify permission gets a row in both lists: first as a writer, then as
        // a reader.
        for (SelectedCoworkerViewModel user : selectedRecipients) {
            String userName = user.getDisplayName();

            if (user.hasModifyPermission()) {
                numberRecipientsWriting++;
            }

            if (user.hasModifyPermission()) {
                // Inserts the writing recipient name in the view
                insertWritingRecipientName(userName, user.getCertificateState(), user.getCertificateStatusMessage());
            }

            // Inserts the recipient name in the view
            insertReadingRecipientName(userName, user.getCertificateState(), user.getCertificateStatusMessage());
        }

        // Shows the count again and hides the space separator, reversing what success mode sets
        // for both.
        this.textViewNumberRecipients.setVisibility(View.VISIBLE);
        if (textViewSpaceSeparator != null) {
            this.textViewSpaceSeparator.setVisibility(View.GONE);
        }

        // Display the number of recipients
        if (numberRecipients == 1) {
            // Exactly one recipient selects the singular label, and any other count, zero
            // included, selects the plural; three recipients read "3 " followed by the plural
            // text.
            this.textViewNumberRecipients.setText(numberRecipients + " " + getActivity().getText(R.string.encrypt__validation_number_recipient));
        } else {
            this.textViewNumberRecipients.setText(numberRecipients + " " + getActivity().getText(R.string.encrypt__validation_number_recipient_multi));
        }

        if (numberRecipientsWriting == 1) {
            // The same singular and plural choice for writers, so no writers reads "0 " followed
            // by the plural writing label.
            this.textViewNumberRecipientsWriting.setText(numberRecipientsWriting + " " + getActivity().getText(R.string.encrypt__validation_number_recipient_writing));
        } else {
            this.textViewNumberRecipientsWriting.setText(numberRecipientsWriting + " " + getActivity().getText(R.string.encrypt__validation_number_recipient_writing_multi));
        }

        mTracesComponent.traceOut();
    }

    @Override
    public void navigateToMainView() {
        mTracesComponent.traceIn();
        mTracesComponent.traceInfo("Start MainActivity");
        // CLEAR_TOP removes the activities stacked above an existing MainActivity in the task;
        // finishing the host afterwards also closes this encryption screen.
        final Intent intent = new Intent(getActivity(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (getActivity() != null) {
            getActivity().finish();
        }
        mTracesComponent.traceOut();
    }

    /////
    // User actions
    /////

    @SuppressWarnings("unused")
    @OnClick(R.id.ph_fragment_encrypt_validation_button_encrypt)
    void encrypt() {
        mTracesComponent.traceIn();

        // Reachable only while the button is clickable: loading mode disables it, and error and
        // success modes enable it again.
        encryptValidationPresenter.encrypt();

        mTracesComponent.traceOut();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.ph_fragment_encrypt_validation_button_share)
    void share() {
        mTracesComponent.traceIn();

        // Sharing is handled entirely by the presenter; this fragment only relays the click.
        encryptValidationPresenter.shareEncryptedFile();

        mTracesComponent.traceOut();
    }

    /////
    // Different encryption states
    /////

    /**
     * Sets the view to the loading state
     */
    @Override
    public void displayLoadingMode() {
        mTracesComponent.traceIn();
        // Button encrypt
        Context context = getContext();
        // Text and color need a context and are skipped when the fragment is detached; the
        // visibility changes below still run.
        if (context != null) {
            textViewButtonEncryptText.setText(context.getText(R.string.encrypt__validation_ok));
            relativeLayoutButtonEncrypt.setBackgroundColor(ContextCompat.getColor(context, R.color.encrypte_section_color));
        }
        imageViewButtonEncryptIcon.setVisibility(View.VISIBLE);
        // Disabling clicks during loading stops this button from starting a second encryption
        // while one is in progress.
        relativeLayoutButtonEncrypt.setClickable(false);

        // Button share
        buttonShare.setVisibility(View.GONE);

        // Reading recipients
        linearLayoutReading.setVisibility(View.GONE);

        // Writing recipients
        linearLayoutWriting.setVisibility(View.GONE);

        // Number of recipients
        textViewNumberRecipients.setVisibility(View.GONE);

        // Progressbar
        progressBar.setVisibility(View.VISIBLE);

        // Result text
        textViewResultText.setVisibility(View.GONE);

        // Result title
        textViewResultTitle.setVisibility(View.GONE);

        // Result
        imageViewState.setImageResource(R.drawable.ic_encrypt_wait);
        mTracesComponent.traceOut();
    }

    /**
     * Sets the view to the error state
     */
    @Override
    public void displayErrorMode() {
        mTracesComponent.traceIn();
        // Turns the button into a retry action: the icon is hidden, the background becomes the
        // accent color and clicks are accepted again, so encrypt() can run once more.
        textViewButtonEncryptText.setText(getActivity().getText(R.string.encrypt__validation_retry));
        imageViewButtonEncryptIcon.setVisibility(View.GONE);
        relativeLayoutButtonEncrypt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        relativeLayoutButtonEncrypt.setClickable(true);
        buttonShare.setVisibility(View.GONE);
        linearLayoutReading.setVisibility(View.GONE);
        linearLayoutWriting.setVisibility(View.GONE);
        textViewNumberRecipients.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // Error and success both show the result title and text; what differs is the wording, the
        // red versus primary color and the state icon.
        textViewResultText.setVisibility(View.VISIBLE);
        textViewResultTitle.setVisibility(View.VISIBLE);

        // The separator is an optional view
        if (textViewResultTitleSeparator != null) {
            this.textViewResultTitleSeparator.setVisibility(View.VISIBLE);
            this.textViewResultTitleSeparator.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        }
        textViewResultText.setText(getActivity().getText(R.string.encrypt__validation_erreur_text));
        textViewResultText.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        textViewResultTitle.setText(getActivity().getText(R.string.encrypt__validation_erreur_title));
        textViewResultTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        imageViewState.setImageResource(R.drawable.ic_encrypt_fail);
        mTracesComponent.traceOut();
    }

    /**
     * Sets the view to the success state
     */
    @Override
    public void displaySuccessMode() {
        mTracesComponent.traceIn();

        Context context = getContext();

        if (context != null) {
            //Button encrypt
            textViewButtonEncryptText.setText(context.getText(R.string.encrypt__validation_ok));
            // Success keeps the ok label, switches to the accent color and accepts clicks again,
            // and a click is still sent to the presenter's encrypt().
            relativeLayoutButtonEncrypt.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        imageViewButtonEncryptIcon.setVisibility(View.GONE);
        relativeLayoutButtonEncrypt.setClickable(true);

        // Button share
        buttonShare.setVisibility(View.VISIBLE);
        // Only this mode shows the space separator; displayRecipients hides it again.
        if (textViewSpaceSeparator != null) {
            this.textViewSpaceSeparator.setVisibility(View.VISIBLE);
        }

        // Recipients layouts
        linearLayoutReading.setVisibility(View.GONE);
        linearLayoutWriting.setVisibility(View.GONE);

        // Number recipients
        textViewNumberRecipients.setVisibility(View.GONE);

        // Progress bar
        progressBar.setVisibility(View.GONE);

        // Toolbar
        toolbar.setVisibility(View.GONE);

        // Result text
        textViewResultText.setVisibility(View.VISIBLE);

        // Result title
        textViewResultTitle.setVisibility(View.VISIBLE);

        // The separator is an optional view
        if (textViewResultTitleSeparator != null) {
            this.textViewResultTitleSeparator.setVisibility(View.VISIBLE);
            if (context != null) {
                this.textViewResultTitleSeparator.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
        // The result texts use the primary color here, in contrast to the red of error mode.
        if (context != null) {
            textViewResultText.setText(context.getText(R.string.encrypt__validation_finish_text));
            textViewResultText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            textViewResultTitle.setText(context.getText(R.string.encrypt__validation_finish_title));
            textViewResultTitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }

        // "Image encrypt success"
        imageViewState.setImageResource(R.drawable.ic_encrypt_success);

        mTracesComponent.traceOut();
    }

    /////
    // BackNavigableFragment implementation
    /////

    @Override
    public boolean isBackNavigable() {
        mTracesComponent.traceIn();
        // Back navigation is allowed only when both the superclass and this fragment's flag allow
        // it, so either one can block it.
        boolean result = super.isBackNavigable() && mIsBackNavigable;
        mTracesComponent.traceOut("result: %b", result);
        return result;
    }

    @Override
    public void setIsBackNavigable(boolean isBackNavigable) {
        mTracesComponent.traceIn("isBackNavigable: %b", isBackNavigable);
        // Only stored here; it takes effect the next time isBackNavigable is queried and survives
        // recreation through the saved state.
        mIsBackNavigable = isBackNavigable;
        mTracesComponent.traceOut();
    }

    /////
    // Navigation and errors
    /////

    @Override
    public void navigateToShareFileView(String encryptedFilePath) {
        mTracesComponent.traceIn();

        FragmentActivity activity = getActivity();

        // Navigation is delegated to the host EncryptActivity; with any other host the call does
        // nothing beyond tracing.
        if (activity instanceof EncryptActivity) {
            final EncryptActivity encryptActivity = (EncryptActivity) activity;

            encryptActivity.requestLaunchShareFileIntent(encryptedFilePath);
        }

        mTracesComponent.traceOut();
    }

    @Override
    public void displayError(Throwable throwable) {
        mTracesComponent.traceIn();

        // Forwards error rendering to encrypt activity
        FragmentActivity activity = getActivity();

        if (activity instanceof EncryptActivity) {
            final EncryptActivity encryptActivity = (EncryptActivity) activity;

            // Rendering is left to EncryptActivity; with any other host the throwable is not
            // shown.
            encryptActivity.requestRenderError(throwable, 2, null);
        }

        mTracesComponent.traceOut();
    }

    /////
    // Private things
    /////

    /**
     * Inserts the writing recipient name in the writing recipients list
     */
    private void insertWritingRecipientName(String userName, CertificateState certificateState, String certificateStatusSubtitle) {
        // Builds a vertical row holding the name and, for a WARNING certificate, the status
        // message under it, then appends the row to the writing list.
        mTracesComponent.traceIn();

        // Creates a linear layout which contains the recipient name and the corresponding validity status
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // These margins are raw pixels, 10 above and 10 below, not converted from dp like the icon
        // padding.
        layoutParams.setMargins(0, 10, 0, 10);
        linearLayout.setLayoutParams(layoutParams);

        // Creation of the textview containing user name
        TextView textViewUserName = getRecipientNameTextView(userName, certificateState);
        linearLayout.addView(textViewUserName);
        // Only WARNING adds the second line; every other state shows the name alone, without an
        // icon.
        if (certificateState == CertificateState.WARNING) {
            // Creation of the textview containing additional information about the validity of recipient
            TextView textViewValidity = retrieveValidityMsg(certificateStatusSubtitle);
            linearLayout.addView(textViewValidity);
        }

        // Layout modification
        if (linearLayoutWriting.getVisibility() == View.GONE) {
            // The list is shown as soon as a row is added, so a list with no rows keeps whatever
            // visibility the display modes last gave it.
            linearLayoutWriting.setVisibility(View.VISIBLE);
        }
        linearLayoutWriting.addView(linearLayout);

        mTracesComponent.traceOut();
    }

    /**
     * Inserts the recipient name in the recipients list
     */
    private void insertReadingRecipientName(String userName, CertificateState certificateState, String certificateStatusSubtitle) {
        // Built the same way as the writing row; every recipient passes through here, so this list
        // gets one row per recipient.
        mTracesComponent.traceIn();

        // Creates a linear layout which contains the recipient name and the corresponding validity status
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, 10, 0, 10);
        linearLayout.setLayoutParams(layoutParams);

        // Creation of the textview containing user name
        TextView textViewUserName = getRecipientNameTextView(userName, certificateState);
        linearLayout.addView(textViewUserName);
        if (certificateState == CertificateState.WARNING) {
            // Creation of the textview containing additional information about the validity of recipient
            TextView textViewValidity = retrieveValidityMsg(certificateStatusSubtitle);
            linearLayout.addView(textViewValidity);
        }

        // Layout modification
        if (linearLayoutReading.getVisibility() == View.GONE) {
            linearLayoutReading.setVisibility(View.VISIBLE);
        }
        linearLayoutReading.addView(linearLayout);

        mTracesComponent.traceOut();
    }

    /**
     * Returns the textview containing the recipient name corresponding to the parameters given
     */
    @NonNull
    private TextView getRecipientNameTextView(String userName, CertificateState certificateState) {
        mTracesComponent.traceIn();

        // Sized to its text and centered horizontally inside the row built by the caller.
        TextView textViewUserName = new TextView(getActivity());
        LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsText.gravity = Gravity.CENTER_HORIZONTAL;
        textViewUserName.setLayoutParams(layoutParamsText);
        // Every name view gets this same id, so ids cannot tell the rows apart.
        textViewUserName.setId(R.id.fragment_recipients_validation_textview_users_access);
        textViewUserName.setText(userName);

        // Chooses the icon
        final int userIcon = getIconGivenValidationStatus(certificateState);

        // Zero stands for no icon; otherwise the WARNING drawable is placed to the left of the
        // name.
        if (userIcon != 0) {
            textViewUserName.setCompoundDrawablesWithIntrinsicBounds(userIcon, 0, 0, 0);
        }

        textViewUserName.setTextColor(Color.BLACK);
        // A size in sp scales with the user's font-size setting, unlike the pixel margins of the
        // row.
        textViewUserName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Choose a padding
        final int padding = dpToPx(5);
        // Space between the icon and the name: 5 dp, converted to pixels for the current screen.
        textViewUserName.setCompoundDrawablePadding(padding);

        mTracesComponent.traceOut();

        return textViewUserName;
    }

    /**
     * Returns the additional information about the validity of a recipient
     */
    private TextView retrieveValidityMsg(String certificateStatusSubtitle) {
        mTracesComponent.traceIn();

        // Builds the line shown under a name; the subtitle is wrapped in parentheses, so "expired"
        // becomes "(expired)", and a null subtitle prints as "(null)".
        TextView textViewValidity = new TextView(getActivity());
        textViewValidity.setId(R.id.fragment_recipients_validation_textview_users_access_test);

        // Sets the state in the text view
        textViewValidity.setText(String.format("(%s)", certificateStatusSubtitle));

        textViewValidity.setTextColor(Color.BLACK);
        // Smaller than the 14 sp name, so the status reads as secondary text.
        textViewValidity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textViewValidity.setGravity(Gravity.CENTER);

        mTracesComponent.traceOut();

        return textViewValidity;
    }

    /**
     * Returns the icon of the validation status
     */
    @CheckReturnValue
    private int getIconGivenValidationStatus(CertificateState certificateState) {
        // Only WARNING maps to an icon; every other state, null included, returns 0, which the
        // caller treats as no icon.
        if (certificateState == CertificateState.WARNING) {
            return R.drawable.ic_certificate_status_warning;
        }

        return 0;
    }

    /**
     * Adjusts the mime type icon
     */
    private void adjustMimeTypeIconMargin() {
        mTracesComponent.traceIn();

        // The cast requires the top area's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayoutTop.getLayoutParams();
        // Adds half the icon height; for example, 200 px plus a 96 px icon gives 248 px, and an
        // odd icon height is rounded down by the integer division.
        params.height += mimeTypeIcon.getHeight() / 2;
        relativeLayoutTop.setLayoutParams(params);

        mTracesComponent.traceOut();
    }

    /**
     * Converts dp to px
     */
    private int dpToPx(int dp) {
        // Reads the activity's resources, so it needs the fragment to be attached.
        Resources resources = getActivity().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // This uses the density bucket scale. For example, 5 dp at density 2.5 gives 12.5,
        // rounded to 13 px.
        return Math.round(dp * displayMetrics.density);
    }
}
