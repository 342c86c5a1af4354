package eu.valnobex.presentation.component.activity;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.fragment.dialog.BiometricsDialogFragment;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.utils.Utility;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Component which manages the login process.
 */
@PerActivity
public class LoginComponent implements StartSession.Listener {

    /**
     * Listener interface.
     */
    public interface Listener {

        /**
         * Called only after the login session has been closed and its dialog dismissed, so
         * listeners never see a login dialog still open.
         */
        void onUserConnected();
    }

    /**
     * TAG for the P12PasswordDialogFragment.
     */
    private static final String PASSWORD_TAG = "password";

    /**
     * TAG for the BiometricsDialogFragment.
     */
    private static final String BIOMETRICS_TAG = "biometrics";

    /**
     * State.
     * Whether the user has been notified as connected.
     */
    private static boolean mIsConnected = false;

    /**
     * State.
     * There are a login session in progress.
     */
    private static LoginSession mLoginSession;

    /**
     * List of listeners interested to know when the user is connected.
     */
    private static final List<Listener> mListeners = new ArrayList<>();

    private final StartSession mStartSession;
    private final ResetAuthenticationComponent mResetAuthenticationComponent;
    private final DialogComponent mDialogComponent;
    private final TracesComponent mTracesComponent;
    private final IsUserConnected mIsUserConnected;

    @Inject
    LoginComponent(final StartSession startSession,
                   final ResetAuthenticationComponent resetAuthenticationComponent,
                   final DialogComponent dialogComponent,
                   final TracesComponent tracesComponent,
                   final IsUserConnected isUserConnected) {
        mStartSession = startSession;
        mResetAuthenticationComponent = resetAuthenticationComponent;
        mDialogComponent = dialogComponent;
        mTracesComponent = tracesComponent;
        mIsUserConnected = isUserConnected;
    }

    /**
     * Add a listener.
     *
     * @param listener the listener to add.
     */
    public void addListener(final Listener listener) {
        mTracesComponent.traceIn();

        mListeners.add(listener);

        mTracesComponent.traceOut();
    }

    /**
     * Remove a listener.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(final Listener listener) {
        mTracesComponent.traceIn();

        mListeners.remove(listener);

        mTracesComponent.traceOut();
    }

    /**
     * Test if user is connected.
     *
     * @return true if user has been notified as connected and is still connected.
     */
    public boolean isConnected() {
        mTracesComponent.traceIn();

        // The && short-circuits, so blockingGet only runs, and blocks the calling thread, when the
        // user was already notified as connected.
        final boolean isUserConnected = mIsConnected && mIsUserConnected.blockingGet();

        mTracesComponent.traceOut("isUserConnected: %b", isUserConnected);

        return isUserConnected;
    }

    /**
     * Notify that user is connected.
     */
    public void notifyUserConnected() {
        mTracesComponent.traceIn();

        // The flag is set before listeners run, so any listener that calls isConnected sees the
        // new state.
        mIsConnected = true;

        terminateLoginSession();

        // Listeners must not call addListener or removeListener from onUserConnected: changing the
        // list during this loop makes the ArrayList iterator throw
        // ConcurrentModificationException.
        for (final Listener listener : mListeners) {
            listener.onUserConnected();
        }

        mTracesComponent.traceOut();
    }

    /**
     * Notify that user is no longer connected.
     */
    public static void notifyUserDisconnected() {
        // Only clears the flag. Any login session in progress and its dialog are left as they are.
        mIsConnected = false;
    }

    /**
     * Stop current login session.
     * Use this method in case the login process is interrupted in an abnormal way.
     */
    public void abortLogin() {
        mTracesComponent.traceIn();

        terminateLoginSession();

        mTracesComponent.traceOut();
    }

    /**
     * Start login process if the user is not connected and no login session is in progress.
     *
     * @param currentActivity the current Activity requiring to login the user.
     */
    public void loginIfNeeded(final FragmentActivity currentActivity) {
        mTracesComponent.traceIn();

        // While a session is open, further calls start nothing. The session stays open until
        // notifyUserConnected or abortLogin clears it, or StartSession ends with an error.
        if (!isConnected() && mLoginSession == null) {
            mTracesComponent.traceInfo("Starting new login session...");

            // The session must exist before StartSession runs, because its callbacks below throw
            // if mLoginSession is null.
            mLoginSession = new LoginSession(currentActivity);

            mStartSession
                    .makeCompletable(this)
                    .subscribe(new CompletableObserver() {

                        @Override
                        public void onSubscribe(final Disposable d) {
                            // ignore
                        }

                        @Override
                        public void onError(final Throwable e) {
                            terminateLoginSession();
                        }

                        @Override
                        public void onComplete() {
                            // ignore
                        }
                    });
        }

        mTracesComponent.traceOut();
    }

    /**
     * Switch from login with biometry to login with password.
     *
     * @param state the P12PasswordDialogFragment state.
     */
    public void switchToLoginWithPassword(final P12PasswordDialogFragment.State state) {
        mTracesComponent.traceIn();

        // Precondition: only valid while the biometrics dialog is the session's recorded dialog.
        // Otherwise this throws.
        if (mLoginSession == null || mLoginSession.getDialogType() != LoginSession.DialogType.BIOMETRICS) {
            throw new RuntimeException("Invalid state, must be displaying login with biometrics dialog !");
        }

        mLoginSession.dismissUi();

        openDialogToSignInWithPassword(state);

        mTracesComponent.traceOut();
    }

    /**
     * Is login in with biometrics ?
     *
     * @return True if logging in with biometrics.
     */
    public boolean isLoggingInWithBiometry() {
        mTracesComponent.traceIn();

        // The dialog type is not reset when the dialog is dismissed, so this stays true until
        // another dialog replaces it or the session ends.
        final boolean isLoggingInWithBiometry = mLoginSession != null && mLoginSession.getDialogType() == LoginSession.DialogType.BIOMETRICS;

        mTracesComponent.traceOut("isLoggingInWithBiometry: %b", isLoggingInWithBiometry);

        return isLoggingInWithBiometry;
    }

    /**
     * Get displayed login dialog.
     *
     * @return The displayed login dialog if exist otherwise null.
     */
    public Fragment getDisplayedLoginDialog() {
        mTracesComponent.traceIn();

        DialogFragment dialogFragment = null;

        // A session with no dialog yet has type UNDEFINED, so this returns null in that case.
        if (mLoginSession != null && (mLoginSession.getDialogType() == LoginSession.DialogType.BIOMETRICS || mLoginSession.getDialogType() == LoginSession.DialogType.PASSWORD)) {
            dialogFragment = mLoginSession.getDialogFragment();
        }

        mTracesComponent.traceOut();

        return dialogFragment;
    }

    /**
     * ======================================================================================
     * StartSession.Listener interface implementation.
     * ======================================================================================
     */
    @Override
    public void onUserConnected() {
        mTracesComponent.traceIn();

        notifyUserConnected();

        mTracesComponent.traceOut();
    }

    @Override
    public void onUserNotConnected(final boolean useBiometry) {
        mTracesComponent.traceIn("useBiometry: %b", useBiometry);

        // Only one of the two login dialogs is shown per callback. Each opener first dismisses any
        // dialog the session already shows.
        if (useBiometry) {
            openDialogToSignInWithBiometry();
        } else {
            openDialogToSignInWithPassword(P12PasswordDialogFragment.State.LOGIN);
        }

        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountDoesNotExist() {
        mTracesComponent.traceIn();

        startAccountCreationWizardWithCurrentLoginSession();

        mTracesComponent.traceOut();
    }

    @Override
    public void onMigrationToPkimNeeded() {
        mTracesComponent.traceIn();

        // The wizard is started only after the reset completes. On error nothing is started and
        // the session stays open.
        mResetAuthenticationComponent
        .forceResetAuthenticationUserAccountNeedsMigration()
        .subscribe(new CompletableObserver() {

            private Disposable disposable;

            @Override
            public void onSubscribe(final Disposable d) {
                this.disposable = d;
            }

            @Override
            public void onError(final Throwable e) {
                // ignore
                disposable.dispose();
            }

            @Override
            public void onComplete() {
                startAccountCreationWizardWithCurrentLoginSession();
                // Disposed in both terminal callbacks, so the subscription is released whichever
                // way the reset ends.
                disposable.dispose();
            }
        });

        mTracesComponent.traceOut();
    }

    @Override
    public void onConnectionToSDMCRequiredToMigrateToPKIM() {
        mTracesComponent.traceIn();

        onMigrationNeededAndSDMCUnreachable();

        mTracesComponent.traceOut();
    }

    /**
     * Terminate current login session if exist.
     */
    private void terminateLoginSession() {
        if (mLoginSession != null) {
            mLoginSession.dismissUi();
            mLoginSession = null;
        }
    }

    /**
     * Open dialog to sign in with password.
     *
     * @param state the state of this dialog.
     */
    private void openDialogToSignInWithPassword(final P12PasswordDialogFragment.State state) {
        mTracesComponent.traceIn("state: %d", state);

        if (mLoginSession == null) {
            throw new RuntimeException("Invalid state, must create a LoginSession first !");
        }

        // Dismiss the current dialog first, so at most one login dialog is shown for the session.
        mLoginSession.dismissUi();

        final DialogFragment dialogFragment = P12PasswordDialogFragment.newInstance(state);

        dialogFragment.show(mLoginSession.getFragmentActivity().getSupportFragmentManager(), PASSWORD_TAG);

        // Recorded after show, so the session only refers to a dialog that has been shown.
        mLoginSession.setDialogFragment(dialogFragment, LoginSession.DialogType.PASSWORD);

        mTracesComponent.traceOut();
    }

    /**
     * Open dialog to sign in with biometry.
     */
    private void openDialogToSignInWithBiometry() {
        mTracesComponent.traceIn();

        if (mLoginSession == null) {
            throw new RuntimeException("Invalid state, must create a LoginSession first !");
        }

        mLoginSession.dismissUi();

        final DialogFragment dialogFragment = BiometricsDialogFragment.newInstance();

        dialogFragment.show(mLoginSession.getFragmentActivity().getSupportFragmentManager(), BIOMETRICS_TAG);

        mLoginSession.setDialogFragment(dialogFragment, LoginSession.DialogType.BIOMETRICS);

        mTracesComponent.traceOut();
    }

    /**
     * Start activity to create a phoenix account.
     */
    private void startAccountCreationWizardWithCurrentLoginSession() {
        mTracesComponent.traceIn();

        if (mLoginSession == null) {
            throw new RuntimeException("Invalid state, must create a LoginSession before calling StartSession !");
        }

        final Intent intent = new Intent(mLoginSession.getFragmentActivity(), WizardActivity.class);

        mLoginSession.getFragmentActivity().startActivity(intent);

        mTracesComponent.traceOut();
    }

    /**
     * Inform the user that connectivity is required to Valnobex mobile center to be able to migrate his account
     * to PKIM.
     */
    private void onMigrationNeededAndSDMCUnreachable() {
        mTracesComponent.traceIn();

        if (mLoginSession == null) {
            throw new RuntimeException("Invalid state, must create a LoginSession before calling StartSession !");
        }

        // The alert dialog is shown on the UI thread
        mLoginSession.getFragmentActivity().runOnUiThread(() -> mDialogComponent
                .makeNonCancelableAlertDialog(
                        R.string.dialog_error_title,
                    R.string.error_message_no_network_service,
                    R.string.dialog_close_application,
                    R.string.dialog_retry,
                    (dialog, button) -> {
                        // POSITIVE is labelled "close application". The other button retries
                        // StartSession and keeps the current session, so the retried callbacks
                        // still find it.
                        if (button == AlertDialog.Button.POSITIVE) {
                            Utility.quitApplication(mLoginSession.getFragmentActivity());
                        } else {
                            mStartSession
                                    .makeCompletable(this)
                                    .subscribe(new CompletableObserver() {

                                        @Override
                                        public void onSubscribe(final Disposable d) {
                                            // ignore
                                        }

                                        @Override
                                        public void onError(final Throwable e) {
                                            // ignore
                                        }

                                        @Override
                                        public void onComplete() {
                                            // ignore
                                        }
                                    });
                        }
                    })
                    .show());

        mTracesComponent.traceOut();
    }

    /**
     * Login session in progress, with the activity that started it and the login dialog it displays.
     */
    static class LoginSession {

        /**
         * UNDEFINED means the session exists but has not shown a login dialog yet.
         */
        enum DialogType {
            UNDEFINED,
            PASSWORD,
            BIOMETRICS
        }

        private final FragmentActivity mFragmentActivity;

        private DialogFragment mDialogFragment = null;

        private DialogType mDialogType = DialogType.UNDEFINED;

        LoginSession(final FragmentActivity fragmentActivity) {
            mFragmentActivity = fragmentActivity;
        }

        void setDialogFragment(final DialogFragment dialogFragment, final DialogType dialogType) {
            mDialogFragment = dialogFragment;
            mDialogType = dialogType;
        }

        /**
         * Dismissal never clears mDialogFragment or mDialogType. dismissAllowingStateLoss does not
         * throw when the activity's state has already been saved.
         */
        void dismissUi() {
            if (mDialogFragment != null) {
                mDialogFragment.dismissAllowingStateLoss();
            }
        }

        FragmentActivity getFragmentActivity() {
            return mFragmentActivity;
        }

        DialogType getDialogType() {
            return mDialogType;
        }

        DialogFragment getDialogFragment() {
            return mDialogFragment;
        }
    }
}
