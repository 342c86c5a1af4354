/*
 * Password dialog that works in one of three modes, chosen through the State passed to newInstance
 * and read back from the arguments in onCreateView. initView turns the mode into cancel-button
 * visibility and a header subtitle. Confirming, either with the button or with Enter or Done on
 * the keyboard, runs validatePassword. It shows a progress dialog, locks the confirm button and
 * calls the presenter's connectUser or enableBiometrics, depending on the mode. Results of
 * biometric activation go to an optional Listener. An AuthenticationException with code 136 closes
 * this dialog and opens a non-cancelable alert whose button calls handlePasswordExpired on the
 * presenter.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.data.exception.AuthenticationException;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.authentication.p12.AuthenticationP12PasswordPresenter;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.ConnectionDialogFragment;
import eu.valnobex.presentation.ui.view.HeaderView;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.PasswordView;
import eu.valnobex.presentation.utils.Utility;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import javax.inject.Inject;

/**
 * Use this dialog fragment to display the password challenge.
 */
public class P12PasswordDialogFragment extends ConnectionDialogFragment implements PasswordView,
        TextView.OnEditorActionListener {

    /**
     * Arguments key; newInstance writes the State under it and onCreateView reads it back.
     */
    private static final String STATE_KEY = "eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment.STATE_KEY";
    /**
     * Held only in this field, not in the arguments, so a fragment rebuilt by the system has no
     * listener until setListener is called again; every use checks for null.
     */
    private Listener mListener = null;
    /**
     * Used when the fragment has no arguments, since initView then never runs.
     */
    private State currentState = State.LOGIN;
    @Inject
    AuthenticationP12PasswordPresenter mP12PasswordPresenter;
    @BindView(R.id.ph_fragment_dialog_p12_password_edittext_password)
    PhoenixEditTextView mPasswordEditText;
    @BindView(R.id.ph_fragment_dialog_p12_password_button_confirm)
    Button mValidatePasswordButton;
    @BindView(R.id.fragment_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.ph_fragment_dialog_p12_password_button_cancel)
    Button buttonCancel;
    @BindView(R.id.ph_fragment_dialog_p12_password_main_layout)
    LinearLayout mMainLinearLayout;
    @BindView(R.id.ph_fragment_dialog_p12_password_header)
    HeaderView headerView;
    @BindView(R.id.fragment_dialog_p12_password_edit_email)
    PhoenixEditTextView mEmailEditText;
    @Inject
    DialogComponent mDialogComponent;
    @Inject
    TracesComponent mTracesComponent;


    /**
     * Create a new instance of dialog fragment, using arguments to pass.
     */
    public static P12PasswordDialogFragment newInstance(State state) {
        // The State is Serializable because it is an enum, which lets it go into the Bundle with
        // putSerializable.
        P12PasswordDialogFragment instance = new P12PasswordDialogFragment();
        Bundle args = new Bundle();
        // Supply the state as an argument.
        args.putSerializable(STATE_KEY, state);
        instance.setArguments(args);
        return instance;
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and outside taps cannot close the dialog; the cancel button is only visible
        // in ACTIVATE_BIOMETRICS.
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_p12_password, container, false);
        Utility.retrieveActivityComponent(this).inject(this);
        ButterKnife.bind(this, v);
        Bundle args = getArguments();
        // Without arguments currentState stays LOGIN and initView is skipped, so the cancel button
        // and subtitle keep their layout defaults.
        if (args != null) {
            currentState = (State) args.get(STATE_KEY);
            initView();
        }

        Rect r = new Rect();
        // r receives the visible part of the activity window, which excludes areas such as the
        // status bar; getActivity() must be non-null at this point.
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        // Resource integers are percentages; for example 80 gives 0.8, so a 2000 px visible height
        // yields a minimum height of 1600 px.
        float percentHeight = getResources().getInteger(R.integer.dialog_screen_percent_height) / 100f;
        float percentWidth = getResources().getInteger(R.integer.dialog_screen_percent_width) / 100f;

        v.setMinimumHeight((int) (r.height() * percentHeight));
        v.setMinimumWidth((int) (r.width() * percentWidth));

        mMainLinearLayout.setMinimumHeight((int) (r.height() * percentHeight));
        mMainLinearLayout.setMinimumWidth((int) (r.width() * percentWidth));

        // Registered here, before onStart calls start(), because onCreateView runs first in the
        // fragment lifecycle.
        mP12PasswordPresenter.setAuthenticationView(this);
        mPasswordEditText.setHint(getString(R.string.authentication_password_hint));
        mPasswordEditText.setOnEditorActionListener(this);

        //
        // Add an OnLongClickListener to our view to toggle our tracing system.
        //
        HeaderView headerView = v.findViewById(R.id.ph_fragment_dialog_p12_password_header);
        headerView.setOnLongClickListener(viewClick -> {
            mP12PasswordPresenter.toggleTracing();
            return true;
        });
        return v;
    }

    @Override
    public void updateLogin(String login) {
        // Logs the login through the format string before it is copied into the email field.
        mTracesComponent.traceIn("email: %s", login);
        mEmailEditText.setText(login);
        mTracesComponent.traceOut();
    }

    /*
     * Set and display our Tracing State view.
     */
    @Override
    public void showTracingEnabled() {
        Toast.makeText(getActivity(), R.string.traces_hide_option_enable, Toast.LENGTH_SHORT).show();
    }

    /*
     * Set and display our Tracing State view.
     */
    @Override
    public void showTracingDisabled() {
        Toast.makeText(getActivity(), R.string.traces_hide_option_disable, Toast.LENGTH_SHORT).show();
    }

    /**
     * Mode of the dialog; initView and validatePassword each switch on it.
     */
    public enum State {
        LOGIN,
        ACTIVATE_BIOMETRICS,
        LOGIN_BIOMETRICS_FAILED,
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the presenter every time the fragment becomes visible.
        mP12PasswordPresenter.start();
    }

    @Override
    public ProgressDialog showProgressDialog() {
        mTracesComponent.traceIn();
        ProgressDialog dialog = mDialogComponent.makeProgressDialog();
        dialog.show();
        mTracesComponent.traceOut();
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mTracesComponent.traceIn();
        super.onDismiss(dialog);
        mTracesComponent.traceOut();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles both a hardware Enter key and the IME Done action.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            validatePassword();
        }
        // Returning false means the event is not consumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        // Keep a retained dialog from being dismissed when its view is destroyed.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @OnClick(R.id.ph_fragment_dialog_p12_password_button_confirm)
    void validatePassword() {

        // Hides the keyboard before the progress dialog appears.
        Utility.hideKeyboardFromFragment(requireActivity(), this);

        ProgressDialog progressDialog = showProgressDialog();
        // Blocks a second submission while a request runs; doOnDispose restores the button and
        // closes the progress dialog.
        mValidatePasswordButton.setClickable(false);
        Action doOnDispose = () -> {
            progressDialog.dismiss();
            mValidatePasswordButton.setClickable(true);
        };

        // Shared by both connectUser paths; it only releases its subscription, because the outcome
        // is handled before it.
        CompletableObserver connectObserver = new CompletableObserver() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onComplete() {
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                disposable.dispose();
            }
        };

        switch (currentState) {
            case LOGIN:
                // onErrorComplete turns a failure into completion, so the doOnComplete cleanup
                // runs after success and failure alike, and this observer never sees an error.
                mP12PasswordPresenter.connectUser(mPasswordEditText.getText())
                        .onErrorComplete()
                        .doOnComplete(doOnDispose)
                        .subscribe(connectObserver);
                break;
            case ACTIVATE_BIOMETRICS:
                mP12PasswordPresenter
                        .enableBiometrics(mPasswordEditText.getText())
                        .doOnDispose(doOnDispose)
                        .subscribe(new CompletableObserver() {
                            private Disposable disposable;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                            }

                            @Override
                            public void onComplete() {
                                // Closes the dialog before telling the listener that activation
                                // succeeded.
                                dismiss();
                                if (mListener != null) {
                                    mListener.onEnableBiometricsSucceeds();
                                }
                                disposable.dispose();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Code 136 is sent down the expired-password path; other errors go
                                // to showError. The listener hears onEnableBiometricsFailed in
                                // either case.
                                if (e instanceof AuthenticationException && ((AuthenticationException) e).getCode() == 136) {
                                    onPasswordExpired();
                                } else {
                                    showError(e);
                                }
                                if (mListener != null) {
                                    mListener.onEnableBiometricsFailed();
                                }
                                disposable.dispose();
                            }
                        });
                break;
            case LOGIN_BIOMETRICS_FAILED:
                // Moves to LOGIN first, which updates the subtitle and cancel button, so a later
                // retry goes down the plain LOGIN path.
                switchToNormalState();
                mP12PasswordPresenter.connectUser(mPasswordEditText.getText())
                        .onErrorComplete()
                        .doOnComplete(doOnDispose)
                        .subscribe(connectObserver);
                break;
        }
    }

    /**
     * Replaces this dialog with a non-cancelable alert; the presenter's handlePasswordExpired is
     * subscribed only when the alert button is pressed, and the observer just traces the outcome.
     */
    private void onPasswordExpired() {
        mTracesComponent.traceIn();
        CompletableObserver observer = new CompletableObserver() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onComplete() {
                mTracesComponent.traceInfo("openExpiredPasswordPage done.");
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                mTracesComponent.traceError("openExpiredPasswordPage failed.");
                disposable.dispose();
            }
        };
        // The password dialog is dismissed before the alert is shown, so the two never appear
        // together.
        dismiss();
        AlertDialog expiredPasswordDialog = mDialogComponent.makeNonCancelableAlertDialog(
                R.string.dialog_error_title,
                R.string.error_message_password_expired,
                R.string.file_details_button_open,
                (dialogInterface, i) -> mP12PasswordPresenter.handlePasswordExpired().subscribe(observer));

        expiredPasswordDialog.show();
        mTracesComponent.traceOut();
    }

    @Override
    protected View getErrorView() {
        return mCoordinatorLayout;
    }

    /**
     * Notifies the listener that enabling biometrics was cancelled and closes the dialog.
     */
    @OnClick(R.id.ph_fragment_dialog_p12_password_button_cancel)
    public void cancel() {
        // Cancelling is reported through the same listener used for biometric activation, whatever
        // the current mode.
        if (null != mListener) {
            mListener.onEnableBiometricsCancelled();
        }
        dismiss();
    }

    /**
     * Used after a failed biometric login, so the dialog continues as a plain password login.
     */
    private void switchToNormalState() {
        currentState = State.LOGIN;
        initView();
    }

    private void initView() {
        // Only the cancel button and the header subtitle depend on the mode.
        switch (currentState) {
            case LOGIN:
                buttonCancel.setVisibility(View.GONE);
                headerView.setHeaderSubtitle(R.string.authentication_password_subtitle);
                break;
            case ACTIVATE_BIOMETRICS:
                buttonCancel.setVisibility(View.VISIBLE);
                headerView.setHeaderSubtitle(R.string.authentication_password_subtitle_biometrics);
                break;
            case LOGIN_BIOMETRICS_FAILED:
                buttonCancel.setVisibility(View.GONE);
                headerView.setHeaderSubtitle(R.string.authentication_password_subtitle_biometrics_reactivate);
                break;
        }
    }

    /**
     * Receives the outcome of activating biometrics from ACTIVATE_BIOMETRICS, or a press on the
     * cancel button.
     */
    public interface Listener {
        void onEnableBiometricsSucceeds();
        void onEnableBiometricsFailed();
        void onEnableBiometricsCancelled();
    }
}
