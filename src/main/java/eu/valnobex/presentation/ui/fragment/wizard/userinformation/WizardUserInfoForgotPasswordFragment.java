/*
 * Runs the forgot-password step: one email field and a confirm button that passes the typed
 * address to the injected presenter. onCreateView inflates and binds the layout, injects the
 * presenter, dialog and trace components, registers itself as the presenter's view, and then wires
 * the field. The button is enabled only while the field holds text. A tap goes straight to
 * handleClickForgotPasswordValidateButton, while Enter or Done on the keyboard first checks the
 * address format. displayError and showProgressDialog implement the view interface that the
 * presenter is given.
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.fragment.SnackbarConfirmationComponent;
import eu.valnobex.presentation.component.fragment.SnackbarConfirmationComponentImpl;
import eu.valnobex.presentation.presenter.wizard.userinformation.WizardUserInfoForgotPasswordPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation.WizardUserInfoForgotPasswordView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardUserInfoForgotPasswordFragment extends BaseFragment implements
        WizardUserInfoForgotPasswordView,
        TextView.OnEditorActionListener {

    public static final String TAG = "WizardUserInfoForgotPasswordFragment";

    /**
     * Created in onCreateView, so displayError does nothing if it is called before the view has
     * been built.
     */
    private SnackbarConfirmationComponent mSnackbarConfirmationComponent;

    /**
     * These three fields are filled by the inject call in onCreateView and stay null until then.
     */
    @Inject
    WizardUserInfoForgotPasswordPresenter wizardUserInfoForgotPasswordPresenter;
    @Inject
    DialogComponent dialogComponent;
    @Inject
    TracesComponent mTracesComponent;

    /**
     * Both views are bound by ButterKnife.bind in onCreateView and are null before that call and
     * after the binding is undone.
     */
    @BindView(R.id.ph_fragment_forgot_password_button_confirm)
    Button forgotPasswordButtonConfirm;
    @BindView(R.id.ph_fragment_forgot_password_edit_text_email)
    PhoenixEditTextView forgotPasswordEditTextMail;


    public WizardUserInfoForgotPasswordFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments, because this fragment reads no Bundle.
     */
    public static WizardUserInfoForgotPasswordFragment newInstance() {
        return new WizardUserInfoForgotPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View myView = inflater
                .inflate(R.layout.fragment_wizard_user_info_forgot_password, container, false);
        // Binding must come first because initFields, which runs below, reads the email field and
        // the button.
        ButterKnife.bind(this, myView);

        // Injection has to happen before the next line, which dereferences the injected presenter.
        Utility.retrieveActivityComponent(this).inject(this);
        mSnackbarConfirmationComponent = new SnackbarConfirmationComponentImpl();
        wizardUserInfoForgotPasswordPresenter.setWizardUserInfoForgotPasswordView(this);

        // Runs last so that the button state and listeners are applied to the bound views.
        initFields();

        return myView;
    }

    @Override
    public void displayError(View view, String errorMessage) {
        // This guard skips the message when the snackbar component has not been created yet.
        if (mSnackbarConfirmationComponent != null) {
            mSnackbarConfirmationComponent.showError(view, errorMessage);
        }
    }

    @Override
    public ProgressDialog showProgressDialog() {
        // Returns the shown dialog so that the caller can dismiss it, because this method only
        // creates and shows it.
        mTracesComponent.traceIn();
        ProgressDialog dialog = dialogComponent.makeProgressDialog();
        dialog.show();
        mTracesComponent.traceOut();
        return dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to an Enter key event or the IME Done action. Any other action returns false,
        // which leaves it to the editor.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (
                actionId == EditorInfo.IME_ACTION_DONE)) {
            // Acts only while the button is enabled, which means the field is not empty. For key
            // events it acts only on ACTION_DOWN, so one Enter press does not run twice for down
            // and up. A null event means an IME action.
            if (forgotPasswordButtonConfirm.isEnabled()
                    && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getActivity().getCurrentFocus() != null && imm != null) {
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (isValidEmail(forgotPasswordEditTextMail.getText())) {
                    handleClickForgotPasswordValidateButton();
                } else {
                    showSnackBar(getActivity().getString(R.string.wrong_address_format));
                }
            }
            // The Enter or Done event is consumed even when nothing was done, for example when the
            // button is disabled.
            return true;
        }
        return false;
    }

    /**
     * Bound to the confirm button by ButterKnife, and also called from onEditorAction after a
     * format check.
     */
    @OnClick(R.id.ph_fragment_forgot_password_button_confirm)
    public void handleClickForgotPasswordValidateButton() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Hands the fragment's root view and the raw field text to the presenter, and no format
        // check happens on this path.
        wizardUserInfoForgotPasswordPresenter
                .checkEmailUser(getView(), forgotPasswordEditTextMail.getText());
    }

    /**
     * Enables the confirm button only when the mail address is not empty.
     */
    private void setUIButton(String text) {
        // The text must be non-null because isEmpty is called on it directly. This method runs
        // once from initFields and then on every text change.
        if (text.isEmpty()) {
            forgotPasswordButtonConfirm.setEnabled(false);
            forgotPasswordButtonConfirm.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.selector_color_gray));

        } else {
            forgotPasswordButtonConfirm.setEnabled(true);
            forgotPasswordButtonConfirm.setBackgroundColor(
                    ContextCompat.getColor(getActivity(), R.color.colorAccent));
        }
    }

    /**
     * Check if an mail address is valid or not
     *
     * @param email : user
     * @return boolean : mail is valid or not
     */
    private boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Show a snackBar with a specific message
     *
     * @param message	Message to display in snackBar
     */
    private void showSnackBar(String message) {

        // Hiding the keyboard needs a focused view's window token, so the keyboard step is skipped
        // when nothing has focus.
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null) {
            // hide keyBoard
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }

        // The anchor is looked up in the activity, so that scroll view id must be in the
        // activity's hierarchy when this runs. The long duration and red background mark the
        // message as an error.
        final Snackbar snackbar = Snackbar.make(getActivity().findViewById(R.id.ph_fragment_forgot_password_scrollView), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.holo_red_light));
        snackbar.show();
    }

    private void initFields() {

        // Sets the initial button state from whatever text the field holds before any listener is
        // attached.
        setUIButton(forgotPasswordEditTextMail.getText());

        forgotPasswordEditTextMail.setActionType(9);
        forgotPasswordEditTextMail.setInputTypeEmailAddress();
        forgotPasswordEditTextMail.setHint(getString(R.string.login_email_hint));
        // Enter and Done in the email field are routed to this fragment's onEditorAction.
        forgotPasswordEditTextMail.setOnEditorActionListener(this);
        // Re-evaluates the button on every edit, and onTextChanged is the only callback with a
        // body.
        forgotPasswordEditTextMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied field gives "" here, which disables the button at once.
                setUIButton(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
