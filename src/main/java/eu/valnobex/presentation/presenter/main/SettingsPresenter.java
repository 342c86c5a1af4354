/*
 * Drives the settings screen: it fills a SettingsView with the app version, the stored account
 * login, the tracing state and the biometry switch, and turns the screen's actions into interactor
 * calls and navigator requests. Interactor results arrive through RxJava observers, and their
 * success or error callbacks set the biometrics checkbox to the resulting state rather than
 * leaving the user's tap in place. setSettingsView must be called before start or any action,
 * because every path uses the view without a null check. Navigator requests are skipped whenever
 * the injected listener is not a MainNavigatorListener.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.model.BiometryInfo;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.MainNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.SettingsView;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class SettingsPresenter implements Presenter, P12PasswordDialogFragment.Listener {

    private final Context mContext;
    private final BiometricsComponent biometricsComponent;
    /**
     * Null when the injected BaseNavigatorListener is some other kind of listener; each use below
     * checks for null first.
     */
    private final MainNavigatorListener mainNavigatorListener;
    private final TracesComponent mTracesComponent;
    private final DialogComponent mDialogComponent;
    private final QueryBiometryInfo mQueryBiometryInfo;
    private final DisableBiometryAuthentication mDisableBiometryAuthentication;
    private final WaitForLoginDispatcher mWaitForLoginDispatcher;
    private final PortalWebPages mPortalWebPages;
    private final GetLocalAccountLogin mGetLocalAccountLogin;

    /**
     * Not injected; set afterwards through setSettingsView and read by every refresh and callback.
     */
    private SettingsView mSettingsView;

    @Inject
    SettingsPresenter(
            final Context context,
            final BiometricsComponent biometricsComponent,
            final BaseNavigatorListener baseNavigatorListener,
            final TracesComponent pTracesComponent,
            final DialogComponent dialogComponent,
            final QueryBiometryInfo pQueryBiometryInfo,
            final DisableBiometryAuthentication pDisableBiometryAuthentication,
            final LoginComponent pLoginComponent,
            final PortalWebPages pPortalWebPages,
            final GetLocalAccountLogin pGetLocalAccountLogin
    ) {
        mContext = context;
        this.biometricsComponent = biometricsComponent;
        // The listener arrives as the base type; the cast is only kept when it really is a
        // MainNavigatorListener, otherwise the field stays null.
        if (baseNavigatorListener instanceof MainNavigatorListener) {
            mainNavigatorListener = (MainNavigatorListener) baseNavigatorListener;
        }
        else {
            mainNavigatorListener = null;
        }
        mTracesComponent = pTracesComponent;
        mDialogComponent = dialogComponent;
        mQueryBiometryInfo = pQueryBiometryInfo;
        mDisableBiometryAuthentication = pDisableBiometryAuthentication;
        // Built here from the login and traces components instead of being injected; start hands
        // the screen refresh to it and stop aborts it.
        mWaitForLoginDispatcher = new WaitForLoginDispatcher(pLoginComponent, pTracesComponent);
        mPortalWebPages = pPortalWebPages;
        mGetLocalAccountLogin = pGetLocalAccountLogin;
    }

    public void start() {
        mTracesComponent.traceIn();
        // The refresh is passed to the dispatcher as a callback rather than run inline, so it need
        // not have run by the time start returns.
        mWaitForLoginDispatcher.waitForLoginAndRun(() -> {
            mTracesComponent.traceIn();
            updateVersion();
            updateEmail();
            // Reads the trace component's session state on each start so the send-to-SDS checkbox
            // matches it.
            mSettingsView.checkSendToSDS(isTraceSessionStarted());
            queryBiometryInfo();
            mTracesComponent.traceOut();
        });
        mTracesComponent.traceOut();
    }

    public void stop() {
        mTracesComponent.traceIn();
        mWaitForLoginDispatcher.abort();
        mTracesComponent.traceOut();
    }

    /**
     * Refreshes the biometry switch from a fresh query; the observer ignores its Disposable, so
     * the query is not cancelled by stop.
     */
    private void queryBiometryInfo() {
        mTracesComponent.traceIn();
        mQueryBiometryInfo.makeSingle().subscribe(new SingleObserver<BiometryInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Nothing to do
            }

            @Override
            public void onSuccess(BiometryInfo info) {
                mTracesComponent.traceIn();
                final boolean canUseBiometry = info.canUseBiometry();
                // Enablement follows whether biometry may be used, checked state follows whether
                // it is enabled; for example usable but not enabled gives an enabled, unchecked
                // switch.
                mSettingsView.switchChangeBiometrySetting(canUseBiometry);
                mSettingsView.checkBiometricsPreference(info.isBiometryEnabled());
                mTracesComponent.traceOut();
            }

            // A failed query leaves both switch properties as they were.
            @Override
            public void onError(Throwable e) {
                // Nothing to do
            }
        });
        mTracesComponent.traceOut();
    }

    public void setSettingsView(final SettingsView settingsView) {
        mSettingsView = settingsView;
    }

    /**
     * Show software version.
     */
    private void updateVersion() {

        final PackageManager packageManager = mContext.getPackageManager();
        String versionName;
        try {
            // Flag 0 requests the basic package info; only versionName is read from it.
            final PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            if (mainNavigatorListener != null) {
                mainNavigatorListener.requestRenderError(e, 1, null);
            }
            versionName = "";
        }
        mSettingsView.showVersion(versionName);
    }

    private void updateEmail() {
        mGetLocalAccountLogin.makeSingle().subscribe(new SingleObserver<Optional<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Optional<String> optional) {
                // An empty login leaves the email field as it was, and the error callback likewise
                // changes nothing.
                if (!optional.isEmpty()) {
                    mSettingsView.showEmail(optional.get());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void requestChangePassword() {
        mTracesComponent.traceIn();
        // Chains the stored login into the portal page request; the outcome is only traced,
        // nothing is shown on the view.
        mGetLocalAccountLogin.makeSingle()
                .flatMapCompletable(login -> mPortalWebPages.openChangeUserPasswordPage(login.get()))
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        mTracesComponent.traceInfo("openChangeUserPasswordPage done.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mTracesComponent.traceError("openChangeUserPasswordPage failed.");
                    }
                });
        mTracesComponent.traceOut();
    }

    /**
     * Asks the navigator to reset authentication.
     */
    public void resetAuthentication() {
        if (mainNavigatorListener != null) {
            mainNavigatorListener.requestResetAuthentication();
        }
    }

    /**
     * Asks the navigator to clear application data.
     */
    public void clearApplicationData() {
        if (mainNavigatorListener != null) {
            mainNavigatorListener.requestClearApplicationData();
        }
    }

    /**
     * Disable bio-metrics while showing a progress dialog, then update the biometrics preference.
     */
    public void updateAuthenticationTypeToPassword() {

        // Closed in completable subscriber
        final ProgressDialog progressDialog = mSettingsView.showProgressDialog();

        // The progress dialog opened above is dismissed in both callbacks, so it never stays open
        // once the interactor finishes.
        mDisableBiometryAuthentication.makeCompletable().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Nothing to do
            }

            @Override
            public void onComplete() {
                mSettingsView.checkBiometricsPreference(false);
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed before the error is rendered; the checkbox goes back to checked
                // because the disable did not complete.
                progressDialog.dismiss();
                if (mainNavigatorListener != null) {
                    mainNavigatorListener.requestRenderError(e, 2, null);
                }
                mSettingsView.checkBiometricsPreference(true);
            }
        });
    }

    /**
     * If biometrics can be used, it pops-up the P12 password dialog to enable them, otherwise it
     * keeps the password type.
     */
    public void updateAuthenticationToBiometrics() {
        mTracesComponent.traceIn();
        mQueryBiometryInfo.makeSingle().subscribe(new SingleObserver<BiometryInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Nothing to do
            }

            @Override
            public void onSuccess(BiometryInfo info) {
                mTracesComponent.traceIn();
                // Three outcomes: not usable shows the policy message and unchecks; usable but no
                // enrolled fingerprint opens the biometrics settings dialog and unchecks; usable
                // and enrolled asks for the P12 password.
                if (info.canUseBiometry()) {
                    // No fingerprint enrolled: open biometrics settings dialog
                    // and switch back authentication to password
                    if (!info.hasEnrolledFingerPrints()) {
                        biometricsComponent.openBiometricsDialogSettings();
                        mSettingsView.checkBiometricsPreference(false);
                    }
                    else if (mainNavigatorListener != null) {
                        mainNavigatorListener.requestOpenP12BiometricsPasswordDialog(SettingsPresenter.this);
                    }
                }
                else {
                    mSettingsView.showBiometryNotAllowedByPolicy();
                    mSettingsView.checkBiometricsPreference(false);
                }
                mTracesComponent.traceOut();
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the disable flow, a failed query always ends with biometrics unchecked.
                if (mainNavigatorListener != null) {
                    mainNavigatorListener.requestRenderError(e, 2, null);
                }
                mSettingsView.checkBiometricsPreference(false);
            }
        });
        mTracesComponent.traceOut();
    }

    @Override
    public void onEnableBiometricsFailed() {
        mTracesComponent.traceIn();
        mSettingsView.checkBiometricsPreference(false);
        mTracesComponent.traceOut();
    }

    @Override
    public void onEnableBiometricsCancelled() {
        mTracesComponent.traceIn();
        mSettingsView.checkBiometricsPreference(false);
        mTracesComponent.traceOut();
    }

    @Override
    public void onEnableBiometricsSucceeds() {
        mTracesComponent.traceIn();
        mSettingsView.checkBiometricsPreference(true);
        mTracesComponent.traceOut();
    }

    /**
     * Send tracing report file.
     */
    public void sendTraceReport() {

        // Does nothing when no session is running. The session is stopped before the report file
        // is requested, which also unchecks the send-to-SDS box and shows tracing as disabled.
        if (mTracesComponent.isTraceSessionStarted()) {
            this.stopTraceSession();
            if (mainNavigatorListener != null) {
                mainNavigatorListener.requestSendReportFile();
            }
        }
    }

    public void showDeveloperProgressBar() {
        mTracesComponent.traceIn();
        // Cancelling the developer progress dialog simply dismisses it.
        final Dialog.OnCancelListener onCancelListener = Dialog::dismiss;
        mDialogComponent.makeProgressDialog(onCancelListener).show();
        mTracesComponent.traceOut();
    }

    public void showDeveloperAlertDialog() {
        mTracesComponent.traceIn();
        // Developer preview of the one-try-left alert; its click handler does nothing.
        mDialogComponent.makeCancelableAlertDialog(R.string.authentication_password_one_try_left_title,
                R.string.authentication_password_one_try_left_subtitle, (dialog, which) -> {
                }).show();
        mTracesComponent.traceOut();
    }

    public void startTraceSession() {
        // Starts the session first, then updates the checkbox and message so the view matches the
        // component's new state.
        mTracesComponent.startTraceSession();
        mSettingsView.checkSendToSDS(true);
        mSettingsView.showTracingEnabled();
    }

    public void stopTraceSession() {
        // Mirror of startTraceSession; sendTraceReport also relies on it to reset the view.
        mTracesComponent.stopTraceSession();
        mSettingsView.checkSendToSDS(false);
        mSettingsView.showTracingDisabled();
    }

    private boolean isTraceSessionStarted() {
        return mTracesComponent.isTraceSessionStarted();
    }
}
