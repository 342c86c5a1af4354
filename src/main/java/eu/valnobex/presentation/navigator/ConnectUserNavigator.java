/*
 * Turns the outcomes of a password login into what the user sees: error messages, blocking
 * dialogs, forced authentication resets, and moves through the account-creation wizard.
 * ConnectUserWithPassword reports each outcome through a Listener callback, and this class
 * implements that listener. The host activity decides which of two modes applies: inside
 * WizardActivity the user is creating an account, and any other activity means a regular login
 * driven by LoginComponent. Most recovery paths end in retryLogin, which aborts the current login
 * and starts it again, but only outside the wizard. Errors are drawn on the root view of whichever
 * fragment is currently shown, and are only traced when there is none.
 */
package eu.valnobex.presentation.navigator;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.exception.BiometryAuthModeNoLongerAllowedException;
import eu.valnobex.phoenix.domain.exception.CannotRetrieveDeviceLocationException;
import eu.valnobex.phoenix.domain.exception.CryptographyException;
import eu.valnobex.phoenix.domain.exception.DeviceDeletedException;
import eu.valnobex.phoenix.domain.exception.DeviceLocatedInProhibitedCountry;
import eu.valnobex.phoenix.domain.exception.StartUpException;
import eu.valnobex.phoenix.domain.exception.UserAccountDoesNotExistException;
import eu.valnobex.phoenix.domain.exception.UserAccountModeNoLongerAllowedException;
import eu.valnobex.phoenix.domain.exception.UserDeletedFromSDMCException;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.activity.WizardActivity;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.utils.Utility;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class ConnectUserNavigator implements ConnectUserWithPassword.Listener {

    /**
     * Host activity; its runtime type (WizardActivity or not) selects account-creation versus
     * login behaviour throughout the class.
     */
    private final FragmentActivity mActivity;
    private final WizardNavigator mWizardNavigator;
    private final DialogComponent mDialogComponent;
    private final TracesComponent mTracesComponent;
    private final ErrorRendererComponent mErrorRendererComponent;
    private final ResetAuthenticationComponent mResetAuthenticationComponent;
    private final DisableBiometryAuthentication mDisableBiometryAuthentication;
    private final PortalWebPages mPortalWebPages;
    /**
     * Encrypts the account password before it is handed to another activity in
     * onUserPersonalKeyRequired.
     */
    private final SessionSecurityService mSessionSecurityService;
    /**
     * Drives the regular login flow: biometry mode query, abort, restart, and access to the
     * displayed login dialog.
     */
    private final LoginComponent mLoginComponent;

    @Inject
    ConnectUserNavigator(
            FragmentActivity activity,
            WizardNavigator wizardNavigator,
            DialogComponent dialogComponent,
            TracesComponent tracesComponent,
            ErrorRendererComponent errorRendererComponent,
            ResetAuthenticationComponent resetAuthenticationComponent,
            DisableBiometryAuthentication disableBiometryAuthentication,
            PortalWebPages portalWebPages,
            SessionSecurityService sessionSecurityService,
            LoginComponent loginComponent) {

        mActivity = activity;
        mWizardNavigator = wizardNavigator;
        mDialogComponent = dialogComponent;
        mTracesComponent = tracesComponent;
        mErrorRendererComponent = errorRendererComponent;
        mResetAuthenticationComponent = resetAuthenticationComponent;
        mDisableBiometryAuthentication = disableBiometryAuthentication;
        mPortalWebPages = portalWebPages;
        mSessionSecurityService = sessionSecurityService;
        mLoginComponent = loginComponent;
    }

    @Override
    public void onPasswordExpired(String accountEmail) {
        mTracesComponent.traceIn("email: %s", accountEmail);
        // The dialog is built and shown on the UI thread because the listener may be called from a
        // background thread; its single button opens the expired-password page, which then retries
        // the login.
        mActivity.runOnUiThread(() -> mDialogComponent.makeNonCancelableAlertDialog(
                R.string.dialog_error_title,
                R.string.error_message_password_expired,
                R.string.file_details_button_open,
                (dialog, button) -> openPasswordExpiredPage(accountEmail)).show());
        mTracesComponent.traceOut();
    }

    @Override
    public void onWrongPassword() {
        mTracesComponent.traceIn();
        // The same bad-password outcome gets a different message when the password came from
        // biometric unlock rather than typed input.
        if (mLoginComponent.isLoggingInWithBiometry()) {
            displayError(R.string.error_biometry_incorrect_password);
        } else {
            displayError(R.string.error_message_authentification_bad_password);
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountDoesNotExist() {
        mTracesComponent.traceIn();
        displayError(R.string.connect_user_navigator_account_does_not_exist);
        mTracesComponent.traceOut();
    }

    @Override
    public void onException(BaseException exception) {
        mTracesComponent.traceIn();

        // Exceptions are tested in order, and the first match wins; anything not listed falls
        // through to the generic displayError(Throwable).
        if (exception instanceof StartUpException) {
            StartUpException startUpException = (StartUpException) exception;
            // 142: no location service, 141: no network service
            if (startUpException.getCode() == 142) {
                onNoLocationService();
            } else if (startUpException.getCode() == 141) {
                onNoNetworkService();
            }
        } else if (exception instanceof UserAccountModeNoLongerAllowedException) {
            resetAuthenticationWithReason(ResetAuthenticationReason.POLICY_CHANGE);
        } else if (exception instanceof DeviceLocatedInProhibitedCountry) {
            onDeviceLocatedInProhibitedCountry();
        } else if (exception instanceof DeviceDeletedException) {
            resetAuthenticationWithReason(ResetAuthenticationReason.DEVICE_DELETED);
        } else if (exception instanceof UserDeletedFromSDMCException
                || exception instanceof UserAccountDoesNotExistException) {
            resetAuthenticationWithReason(ResetAuthenticationReason.USER_ACCOUNT_DELETED);
        } else if (exception instanceof BiometryAuthModeNoLongerAllowedException) {
            onBiometryAuthModeNoLongerAllowedException();
        } else if (exception instanceof CannotRetrieveDeviceLocationException) {
            onNoLocationService();
        } else {
            displayError(exception);
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountNotValidated() {
        mTracesComponent.traceIn();
        displayError(R.string.sds_exception_19_31);
        mTracesComponent.traceOut();
    }

    @Override
    public void onSuccess() {
        mTracesComponent.traceIn();
        // The connected notification is posted to the UI thread, but finish() is called right
        // away, so in the wizard the activity may already be finishing when the notification runs.
        mActivity.runOnUiThread(mLoginComponent::notifyUserConnected);

        // Close the wizard once the account is created
        if (isCreatingAccount()) {
            mActivity.finish();
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountBlocked() {
        mTracesComponent.traceIn();
        displayError(R.string.connect_user_navigator_account_blocked);
        mTracesComponent.traceOut();
    }

    @Override
    public void onCredentialsRequired() {
        mTracesComponent.traceIn();
        displayError(R.string.connect_user_navigator_credentials_required);
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserPersonalKeyRequired(String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();
        // In the wizard the P12 step opens inside the current activity; otherwise a new
        // WizardActivity is started on that step, with the email and the encrypted password as
        // extras.
        if (isCreatingAccount()) {
            mWizardNavigator.launchAuthenticationP12SelectionFragment(accountEmail, accountPassword);
        } else {
            Intent intent = new Intent(mActivity, WizardActivity.class);
            // Start on the auth p12 fragment
            intent.putExtra("WizardActivity.start.fragment.key", "WizardActivity.start.fragment.import.p12");
            // Provide account password
            try {
                // Only the encrypted bytes go into the Intent, never the plain password string; if
                // encryption throws, the error is traced and no activity is started.
                byte[] wrappedPassword = mSessionSecurityService.encryptString(accountPassword);
                intent.putExtra("eu.valnobex.sds4c.intent.extra.account.email", accountEmail);
                intent.putExtra("eu.valnobex.sds4c.intent.extra.account.wrapped.password", wrappedPassword);
                mActivity.startActivity(intent);
            } catch (CryptographyException e) {
                // Encryption is not expected to fail here
                mTracesComponent.traceError("This should never happen :/");
            }
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onSuccessWithFirstConnection(boolean shouldAskToEnableBiometrics,
                                             String accountEmail) {
        mTracesComponent.traceIn();
        // This callback is only valid during account creation; reaching it from a login activity
        // throws and stops the flow.
        if (!isCreatingAccount()) {
            // In our implementation, this should be an illegal state since it is only the case
            // when creating account
            throw new RuntimeException("Invalid state !");
        }
        // The cast is safe here because isCreatingAccount just confirmed mActivity is a
        // WizardActivity; the activity's own wizardNavigator field is used, not the injected
        // mWizardNavigator.
        if (shouldAskToEnableBiometrics) {
            ((WizardActivity) mActivity).wizardNavigator.launchBiometricsInitFragment(accountEmail);
        } else {
            ((WizardActivity) mActivity).wizardNavigator.launchSignInConfirmationFragment(accountEmail);
        }
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountDeletedFromSDMC() {
        mTracesComponent.traceIn();
        resetAuthenticationWithReason(ResetAuthenticationReason.USER_ACCOUNT_DELETED);
        mTracesComponent.traceOut();
    }

    @Override
    public void onDeviceDeletedFromSDMC() {
        mTracesComponent.traceIn();
        resetAuthenticationWithReason(ResetAuthenticationReason.DEVICE_DELETED);
        mTracesComponent.traceOut();
    }

    @Override
    public void onAccountHasToBeRecreatedDueToIntegrity() {
        mTracesComponent.traceIn();
        resetAuthenticationWithReason(ResetAuthenticationReason.INTEGRITY_ERROR);
        mTracesComponent.traceOut();
    }

    @Override
    public void onInvalidEmailFormat() {
        mTracesComponent.traceIn();
        displayError(R.string.wrong_address_format);
        mTracesComponent.traceOut();
    }

    @Override
    public void onTenantDoesNotExists() {
        mTracesComponent.traceIn();
        displayError(R.string.sds_exception_19_25);
        mTracesComponent.traceOut();
    }

    @Override
    public void onUserAccountNeedsMigration() {
        mTracesComponent.traceIn();
        resetAuthenticationWithReason(ResetAuthenticationReason.USER_ACCOUNT_NEEDS_MIGRATION);
        mTracesComponent.traceOut();
    }
    
    /**
     * Picks the reset Completable that matches the reason and subscribes one shared observer to
     * it; when the reset completes the login is retried, and when it fails the error is dropped
     * without a retry or a message.
     */
    private void resetAuthenticationWithReason(ResetAuthenticationReason reason) {
        mTracesComponent.traceIn();

        CompletableObserver completableObserver = new CompletableObserver() {
            // Holds the subscription so the observer can dispose it itself once a terminal event
            // arrives.
            private Disposable disposable;
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onComplete() {
                // The account and the session have been successfully reset
                // We can retry to connect with the credentials the user
                // is supposed to enter
                retryLogin();
                // Dispose comes after retryLogin, so the retry starts while the finished
                // subscription is still held.
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                // An error occurred while resetting the account and the
                // session
                disposable.dispose();
            }
        };
        
        // The switch has one case for each of the five ResetAuthenticationReason constants, so
        // every reason subscribes exactly one reset.
        switch (reason) {
            case POLICY_CHANGE:
                mResetAuthenticationComponent.forceResetAuthenticationPolicyChange()
                        .subscribe(completableObserver);
                break;
            case DEVICE_DELETED:
                mResetAuthenticationComponent.forceResetAuthenticationDeviceDeleted()
                        .subscribe(completableObserver);
                break;
            case USER_ACCOUNT_DELETED:
                mResetAuthenticationComponent.forceResetAuthenticationUserAccountDeleted()
                        .subscribe(completableObserver);
                break;
            case INTEGRITY_ERROR:
                mResetAuthenticationComponent.forceResetAuthenticationIntegrityError()
                        .subscribe(completableObserver);
                break;
            case USER_ACCOUNT_NEEDS_MIGRATION:
                mResetAuthenticationComponent.forceResetAuthenticationUserAccountNeedsMigration()
                        .subscribe(completableObserver);
                break;
        }
        mTracesComponent.traceOut();
    }

    /**
     * Disables biometric authentication first, then tells the user with a dialog whose OK button
     * retries the login; if disabling fails, nothing is shown and there is no retry.
     */
    private void onBiometryAuthModeNoLongerAllowedException() {
        mTracesComponent.traceIn();
        mDisableBiometryAuthentication.makeCompletable()
            .subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onComplete() {
                    // Display dialog to inform user about disabled biometry and then
                    // retry to authenticate
                    mDialogComponent.makeNonCancelableAlertDialog(
                        R.string.dialog_account_removebiometry_title,
                        R.string.dialog_account_removebiometry_content,
                        R.string.dialog_default_ok,
                        (dialog, button) -> {
                            retryLogin();
                        }).show();
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        mTracesComponent.traceOut();
    }

    /**
     * Non-cancelable dialog: the positive button quits the application, and the other button
     * retries only during a biometric login; for a typed-password login it just closes the dialog.
     */
    private void onNoNetworkService() {
        mTracesComponent.traceIn();
        mActivity.runOnUiThread(() -> mDialogComponent
                .makeNonCancelableAlertDialog(
                        R.string.dialog_error_title,
                        R.string.error_message_no_network_service,
                        R.string.dialog_close_application,
                        R.string.dialog_retry,
                        (dialog, button) -> {
                            if (button == AlertDialog.Button.POSITIVE) {
                                Utility.quitApplication(mActivity);
                            } else if (mLoginComponent.isLoggingInWithBiometry() ) {
                                // Only retry when logging in with biometry
                                retryLogin();
                            }
                        }).show());
        mTracesComponent.traceOut();
    }

    /**
     * Three-button dialog: positive quits the application, negative opens the system location
     * settings, and the remaining (retry) button retries only during a biometric login.
     */
    private void onNoLocationService() {
        mTracesComponent.traceIn();
        mActivity.runOnUiThread(() -> mDialogComponent
                .makeNonCancelableAlertDialog(
                        R.string.dialog_error_title,
                        R.string.error_message_no_locationservice,
                        R.string.dialog_close_application,
                        R.string.dialog_retry,
                        R.string.dialog_settings,
                        (dialog, button) -> {
                            if (button == AlertDialog.Button.POSITIVE) {
                                Utility.quitApplication(mActivity);
                            } else if (button == AlertDialog.Button.NEGATIVE) {
                                // A pending biometric login is aborted before the user leaves for
                                // settings, so it does not remain half-finished in the background.
                                if (mLoginComponent.isLoggingInWithBiometry()) {
                                    mLoginComponent.abortLogin();
                                }
                                // Launch the location service settings
                                Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // NEW_TASK launches the system settings screen as a separate task
                                // from the app's own back stack.
                                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mActivity.startActivity(settings);
                            } else if (mLoginComponent.isLoggingInWithBiometry()) {
                                // Retry button: only retry when logging in with biometry
                                retryLogin();
                            }
                        }).show());
        mTracesComponent.traceOut();
    }


    /**
     * The only way out of this dialog is to quit the application; it offers no retry or settings
     * button.
     */
    private void onDeviceLocatedInProhibitedCountry() {
        mTracesComponent.traceIn();
        mActivity.runOnUiThread(() -> mDialogComponent.makeNonCancelableAlertDialog(
                R.string.dialog_error_title,
                R.string.error_message_prohibited_country,
                R.string.dialog_close_application,
                (dialog, button) -> Utility.quitApplication((mActivity)))
                .show());
        mTracesComponent.traceOut();
    }

    /**
     * Opens the portal page for the expired password and retries the login whether opening
     * succeeds or fails, so the user always goes back to the login prompt.
     */
    private void openPasswordExpiredPage(final String accountEmail) {
        mTracesComponent.traceIn("email: %s", accountEmail);
        mPortalWebPages.openExpiredPasswordPage(accountEmail)
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onComplete() {
                        mTracesComponent.traceInfo("openExpiredPasswordPage done.");
                        retryLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTracesComponent.traceError("openExpiredPasswordPage failed.");
                        retryLogin();
                    }
                });
        mTracesComponent.traceOut();
    }

    /**
     * Account creation is inferred purely from the host activity type: a WizardActivity means
     * creation, and anything else means login.
     */
    private boolean isCreatingAccount() {
        mTracesComponent.traceIn();
        boolean isCreationAccount = (mActivity instanceof WizardActivity);
        mTracesComponent.traceOut("isCreationAccount: %b", isCreationAccount);
        return isCreationAccount;
    }

    /**
     * Restarts the login by aborting the current attempt and calling loginIfNeeded; in the wizard
     * it does nothing, so wizard errors stay on the current step.
     */
    private void retryLogin() {
        mTracesComponent.traceIn();
        if (!isCreatingAccount()) {
            mLoginComponent.abortLogin();
            mLoginComponent.loginIfNeeded(mActivity);
        }
        mTracesComponent.traceOut();
    }

    // ============================================================================================
    // Error handling

    /**
     * Display the error on the root view of the currently displayed fragment.
     *
     * @param errorCode error string resource id
     */
    public void displayError(int errorCode) {
        mTracesComponent.traceIn();
        // The fragment comes from getDisplayedFragment: the visible wizard fragment or the login
        // dialog; both it and its view may be null, and either case only traces the error code.
        final Fragment displayedFragment = getDisplayedFragment();
        if (displayedFragment != null) {
            final View view = displayedFragment.getView();
            if (view != null) {
                // Rendering uses the root of the fragment's view hierarchy rather than the
                // fragment view itself.
                final View rootView = view.getRootView();
                mErrorRendererComponent.displayError(errorCode, mActivity, rootView);
            } else {
                mTracesComponent.traceError("displayedFragment has no view, error: %d", errorCode);
            }
        } else {
            mTracesComponent.traceError("No fragment to display error: %d", errorCode);
        }
        mTracesComponent.traceOut();
    }

    /**
     * Display the error on the root view of the currently displayed fragment.
     *
     * @param throwable the error to display
     */
    public void displayError(final Throwable throwable) {
        mTracesComponent.traceIn();
        final Fragment displayedFragment = getDisplayedFragment();
        if (displayedFragment != null) {
            final View view = displayedFragment.getView();
            if (view != null) {
                final View rootView = view.getRootView();
                // Same lookup and fallbacks as displayError(int), but the Throwable is passed to
                // the renderer so it can choose the message itself.
                mErrorRendererComponent.displayError(throwable, mActivity, rootView);
            } else {
                mTracesComponent.traceError("displayedFragment has no view, error: %d", throwable.getMessage());
            }
        } else {
            mTracesComponent.traceError("No fragment to display error: %d", throwable.getMessage());
        }
        mTracesComponent.traceOut();
    }

    /**
     * Shows a certificate state and status message on the same root view used for errors, with the
     * same tracing when no fragment or view is available.
     */
    public void displayCertificateValidityMessage(
            CertificateState certificateState, CertificateSpecificStatus specificStatus) {
        mTracesComponent.traceIn();
        final Fragment displayedFragment = getDisplayedFragment();
        if (displayedFragment != null) {
            final View view = displayedFragment.getView();
            if (view != null) {
                final View rootView = view.getRootView();
                // This renderer call takes the root view before the activity, the opposite order
                // from the displayError overloads.
                mErrorRendererComponent
                        .displayCertificateValidityMessage(
                                certificateState, specificStatus, rootView, mActivity);
            } else {
                mTracesComponent.traceError("displayedFragment has no view. state: %d, status: %d", certificateState, specificStatus);
            }
        } else {
            mTracesComponent.traceError("No fragment to display error. state: %d, status: %d", certificateState, specificStatus);
        }
        mTracesComponent.traceOut();
    }

    /**
     * Returns the visible wizard fragment when creating an account, otherwise the
     * displayed login dialog.
     *
     * @return the shown fragment
     */
    private Fragment getDisplayedFragment() {
        mTracesComponent.traceIn();
        // Stays null if the wizard has no visible fragment or no login dialog is shown; callers
        // check for this.
        Fragment displayedFragment = null;
        if (isCreatingAccount()) {
            displayedFragment = Utility.getVisibleFragment(mActivity);
        } else {
            displayedFragment = mLoginComponent.getDisplayedLoginDialog();
        }
        mTracesComponent.traceOut();
        return displayedFragment;
    }

    /**
     * One constant per forced-reset path in resetAuthenticationWithReason; adding a constant needs
     * a matching switch case there, or no reset is subscribed for it.
     */
    private enum ResetAuthenticationReason {
        POLICY_CHANGE,
        USER_ACCOUNT_DELETED,
        DEVICE_DELETED,
        INTEGRITY_ERROR,
        USER_ACCOUNT_NEEDS_MIGRATION
    }
}
