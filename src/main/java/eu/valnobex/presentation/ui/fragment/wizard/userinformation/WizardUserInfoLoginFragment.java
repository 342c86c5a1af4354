/*
 * Runs the wizard's login screen: an email field, a password field, a sign-in button enabled only
 * while the email has text, and a sign-up button. The view is inflated, bound and injected once,
 * kept in mView, and reused by later onCreateView calls. Field text moves between the views and
 * mEmail and mPassword: the arguments fill those fields, onPause copies the views into them, and
 * onResume writes them back. Sign-in checks the email format and then calls connectUser, and
 * sign-up calls createAccountOnWebPage. A long press on the header toggles tracing, and
 * showTracingEnabled and showTracingDisabled show the matching toasts.
 */
package eu.valnobex.presentation.ui.fragment.wizard.userinformation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoLoginPresenter;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.HeaderView;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation.WizardUserInfoLoginView;
import eu.valnobex.presentation.utils.Utility;

import java.util.Objects;

import javax.inject.Inject;

public class WizardUserInfoLoginFragment extends BaseFragment implements WizardUserInfoLoginView,
        TextView.OnEditorActionListener,
        Dialog.OnCancelListener {

    public static final String TAG = "WizardUserInfoLoginFragment";

    //region Constant
    private static final String TYPE_ACCOUNT_EMAIL =
            "eu.valnobex.presentation.ui.fragment.wizard.p12.WizardUserInfoLoginFragment.TYPE_ACCOUNT_EMAIL";

    /**
     * These keys are read from the arguments in onCreateView and written with the field texts in
     * onSaveInstanceState.
     */
    private static final String TYPE_ACCOUNT_PASSWORD =
            "eu.valnobex.presentation.ui.fragment.wizard.p12.WizardUserInfoLoginFragment.TYPE_ACCOUNT_PASSWORD";
    //endregion

    //region Member
    private View mView = null;
    /**
     * The last known texts of both fields. They are set from the arguments, refreshed in onPause,
     * and pushed back into the views in onResume.
     */
    private String mEmail;
    private String mPassword;
    //endregion

    //region Bind view
    @BindView(R.id.fragment_wizard_user_info_login_edit_email)
    PhoenixEditTextView 	mEditEmail;
    @BindView(R.id.fragment_wizard_user_info_login_edit_password)
    PhoenixEditTextView 	mEditPassword;

    /**
     * Changed only through setUIButton, and onEditorAction reads its enabled state to decide
     * whether Enter signs in.
     */
    @BindView(R.id.ph_fragment_login_button_signin)
    Button signInButton;
    @BindView(R.id.ph_fragment_login_button_signup)
    Button                  signUpButton;

    /**
     * Injected during the first onCreateView. Every trace or presenter call that follows depends
     * on that having run.
     */
    @Inject
    WizardUserInfoLoginPresenter  wizardUserInfoLoginPresenter;
    @Inject
    DialogComponent               mDialogComponent;
    @Inject
    TracesComponent               mTracesComponent;

    //endregion

    //region Constructor
    public WizardUserInfoLoginFragment() {
        // Required empty public constructor
    }

    //endregion

    //region Life cycle
    public static WizardUserInfoLoginFragment newInstance() {
        // Sets no arguments, so mEmail and mPassword stay null unless a Bundle with the keys above
        // is set on the instance.
        return new WizardUserInfoLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflation, binding, injection and listener setup run only on the first call. Later calls
        // on the same instance return the stored view, so listeners are not added twice.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_wizard_user_info_login, container, false);
            ButterKnife.bind(this, mView);

            // Injection must come before the presenter is used on the next line.
            Utility.retrieveActivityComponent(this).inject(this);
            wizardUserInfoLoginPresenter.setWizardUserInfoLoginView(this);

            initFields();
            // keep the keyboard hidden when the screen opens
            Objects.requireNonNull(getActivity()).getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            HeaderView header = mView.findViewById(R.id.ph_fragment_login_header);
            // Returning true marks the long press as handled. The only effect is to ask the
            // presenter to toggle tracing.
            header.setOnLongClickListener(view -> {
                wizardUserInfoLoginPresenter.toggleTracing();
                return true;
            });
        }

        // Runs on every call, so each onCreateView resets mEmail and mPassword from the arguments.
        // Without arguments the earlier values are kept.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mEmail = bundle.getString(TYPE_ACCOUNT_EMAIL);
            mPassword = bundle.getString(TYPE_ACCOUNT_PASSWORD);
        }

        return mView;


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        if (mTracesComponent != null) {
            mTracesComponent.traceIn();
        }

        // The superclass saves its state first, and then the two field texts are added to the same
        // Bundle.
        super.onSaveInstanceState(outState);

        // Both field texts, password included, go into the saved state under the same keys the
        // arguments use. A fragment restored on the back stack has no view or injection yet.
        if (mView != null) {
            outState.putString(
                    TYPE_ACCOUNT_EMAIL, mEditEmail.getText());
            outState.putString(
                    TYPE_ACCOUNT_PASSWORD, mEditPassword.getText());
        }

        if (mTracesComponent != null) {
            mTracesComponent.traceOut();
        }
    }
    //endregion

    @Override
    public void onPause() {
        super.onPause();

        // Copies both fields, password included, so that onResume can put the same text back.
        mEmail = mEditEmail.getText();
        mPassword = mEditPassword.getText();
    }

    @Override
    public void onResume() {

        mTracesComponent.traceIn();

        super.onResume();

        // Replaces the current field contents with the values captured in onPause or read from the
        // arguments.
        mEditEmail.setText(mEmail);
        mEditPassword.setText(mPassword);

        mTracesComponent.traceOut();
    }

    @Override
    public void showTracingEnabled() {
        // display a toast with a enabling log text
        Toast.makeText(getActivity(), R.string.traces_hide_option_enable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTracingDisabled() {
        // display a toast with a disabling log text
        Toast.makeText(getActivity(), R.string.traces_hide_option_disable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ProgressDialog showProgressDialog() {
        mTracesComponent.traceIn();
        // Passes this fragment, which implements Dialog.OnCancelListener, so that a cancel can
        // arrive through onCancel.
        ProgressDialog dialog = mDialogComponent.makeProgressDialog(this);
        dialog.show();
        mTracesComponent.traceOut();
        return dialog;
    }

    @Override
    public void onCancel(Dialog dialog) {

        mTracesComponent.traceIn();

        // A cancel only dismisses the dialog, and no presenter call is made.
        dialog.dismiss();

        mTracesComponent.traceOut();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (
                actionId == EditorInfo.IME_ACTION_DONE)) {
            // Fires only on ACTION_DOWN or an IME action, where the event is null, so one Enter
            // press signs in once. The enabled check keeps an empty email from reaching the
            // handler.
            if (signInButton.isEnabled()
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                handleClickSignInButton();
            }
            // The event is consumed even when sign-in was skipped.
            return true;
        }
        return false;
    }

    @OnClick(R.id.ph_fragment_login_button_signin)
    void handleClickSignInButton() {
        mTracesComponent.traceIn();
        if (isValidEmail(mEditEmail.getText())) {
            wizardUserInfoLoginPresenter.connectUser(mEditEmail.getText(), mEditPassword.getText());
        } else {
            showSnackBar(requireActivity().getString(R.string.wrong_address_format));
        }
        mTracesComponent.traceOut();
    }

    @OnClick(R.id.ph_fragment_login_button_signup)
    void handleClickSignUpButton() {
        mTracesComponent.traceIn();
        hideKeyboard();
        // Passes the current email text without validation, so it may be empty or malformed.
        wizardUserInfoLoginPresenter.createAccountOnWebPage(mEditEmail.getText());
        mTracesComponent.traceOut();
    }

    /**
     * Show a snackBar with a specific message
     *
     * @param message	Message to display in snackBar
     */
    private void showSnackBar(String message) {

        // requireActivity throws if the fragment is detached, so this method must run while the
        // fragment is attached.
        hideKeyboard();

        final Snackbar snackbar = Snackbar.make(
                requireActivity().findViewById(R.id.ph_fragment_login_scrollView), message,
                Snackbar.LENGTH_LONG);
        snackbar.getView()
                .setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_light));
        snackbar.show();
    }

    private void hideKeyboard() {

        // Without a focused view there is no window token to hide the keyboard with, so nothing is
        // done.
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus != null) {
            // hide keyBoard
            InputMethodManager imm = (InputMethodManager) requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Check if an mail address is valid or not
     *
     * @param email : user
     * @return boolean : mail is valid or not
     */
    private boolean isValidEmail(String email) {
        // A null value is false. Otherwise the full string must match the platform email pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void initFields() {

        // The initial text may be null, and setUIButton treats null the same as empty.
        setUIButton(mEditEmail.getText());

        mEditEmail.setActionType(9);
        mEditEmail.setInputTypeEmailAddress();
        mEditEmail.setHint(getString(R.string.login_email_hint));
        // Only the email field is connected here to onEditorAction and the text watcher.
        mEditEmail.setOnEditorActionListener(this);
        mEditEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the email text drives the button, and the password content plays no part.
                setUIButton(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Enables the sign-in button only when the mail address is neither null nor empty.
     */
    private void setUIButton(String text) {
        if (text == null || text.isEmpty()) {
            signInButton.setEnabled(false);
            signInButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.selector_color_gray));

        } else {
            signInButton.setEnabled(true);
            signInButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAccent));
        }
    }
}
