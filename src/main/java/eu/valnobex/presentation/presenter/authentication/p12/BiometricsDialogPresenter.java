/*
 * Runs the biometric sign-in dialog. On start it shows the stored login, then checks for enrolled
 * biometrics and either opens the biometrics settings dialog or starts reading the secret key from
 * BiometryService. The key read runs on the thread executor and reports on the post-execution
 * thread. Its status decides whether the view loads the session, shows an error or disabled view,
 * restarts the read, or falls back to password login. The view must be set before start, and stop
 * disposes the pending key read.
 */
package eu.valnobex.presentation.presenter.authentication.p12;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.model.BiometryInfo;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.dialog.P12PasswordDialogFragment;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.BiometricsDialogView;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

@PerActivity
public class BiometricsDialogPresenter implements Presenter {

    private final TracesComponent tracesComponent;
    private final BiometryService mBiometryService;
    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;
    private final BiometricsComponent mBiometricsComponent;
    private final QueryBiometryInfo mQueryBiometryInfo;
    private final GetLocalAccountLogin mGetLocalAccountLogin;
    private final ConnectUserWithPassword mConnectUserWithPassword;
    private final ConnectUserWithPassword.Listener mListener;
    private final LoginComponent mLoginComponent;

    /**
     * Subscription of the current key read. It is replaced on each readPrivateKey call and
     * disposed by stop, on TOO_MANY_ATTEMPTS and before a restart.
     */
    private Disposable readPrivateKeyDisposable;


    /**
     * Stays null until setAuthenticationView is called. start, toggleTracing, connectUser and the
     * key-read callbacks all call it.
     */
    private BiometricsDialogView mBiometricsDialogView;

    @Inject
    BiometricsDialogPresenter(TracesComponent tracesComponent, BiometryService biometryService,
                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              BiometricsComponent biometricsComponent,
                              QueryBiometryInfo queryBiometryInfo,
                              GetLocalAccountLogin getLocalAccountLogin,
                              ConnectUserWithPassword connectUserWithPassword,
                              ConnectUserWithPassword.Listener listener,
                              LoginComponent loginComponent) {
        this.tracesComponent = tracesComponent;
        mBiometryService = biometryService;
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
        mBiometricsComponent = biometricsComponent;
        mQueryBiometryInfo = queryBiometryInfo;
        mGetLocalAccountLogin = getLocalAccountLogin;
        mConnectUserWithPassword = connectUserWithPassword;
        mListener = listener;
        mLoginComponent = loginComponent;
    }

    /**
     * Same stop-or-start logic on the shared trace session, with the result shown on the
     * biometrics view.
     */
    public void toggleTracing() {
        if (tracesComponent.isTraceSessionStarted()) {
            tracesComponent.stopTraceSession();
            mBiometricsDialogView.showTracingDisabled();
        } else {
            tracesComponent.startTraceSession();
            mBiometricsDialogView.showTracingEnabled();
        }
    }

    public void start() {
        tracesComponent.traceIn();
        // Both outcomes continue the same way, so a failed login read only skips setting the
        // email. The default view and the biometry check follow in either case.
        mGetLocalAccountLogin.makeSingle().subscribe(new SingleObserver<Optional<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Optional<String> stringOptional) {
                if (!stringOptional.isEmpty()) {
                    mBiometricsDialogView.setEmail(stringOptional.get());
                }
                mBiometricsDialogView.showDefaultView();
                queryBiometryInfo();
            }

            @Override
            public void onError(Throwable e) {
                mBiometricsDialogView.showDefaultView();
                queryBiometryInfo();
            }
        });
        tracesComponent.traceOut();
    }

    private void queryBiometryInfo() {
        mQueryBiometryInfo.makeSingle().subscribe(new SingleObserver<BiometryInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BiometryInfo biometryInfo) {
                // With no enrolled biometrics the key read is never started; the settings dialog
                // opens instead.
                if (!biometryInfo.hasEnrolledFingerPrints()) {
                    mBiometricsComponent.openBiometricsDialogSettings();
                } else {
                    readPrivateKey();
                }
            }

            @Override
            public void onError(Throwable e) {
                mBiometricsDialogView.showError(e);
            }
        });
    }

    /**
     * Cancels a key read still in progress so its callbacks no longer reach the view after stop.
     */
    public void stop() {
        tracesComponent.traceIn();
        if (readPrivateKeyDisposable != null) {
            readPrivateKeyDisposable.dispose();
        }
        tracesComponent.traceOut();
    }

    private void readPrivateKey() {

        final Consumer<BiometryService.ReadResult> onReadKeySuccess = readResult -> {
            // NEEDS_AUTH leaves the view unchanged; each other status picks one outcome below.
            switch (readResult.getStatus()) {
                case NEEDS_AUTH:
                    break;
                case ERROR:
                    mBiometricsDialogView.showErrorView();
                    break;
                case READY:
                    // A READY result without a key counts as failed biometry and switches to
                    // password login in the LOGIN_BIOMETRICS_FAILED state.
                    if (readResult.getSecretKey() != null) {
                        mBiometricsDialogView.loadP12Session(readResult.getSecretKey());
                    } else {
                        switchToPasswordWhenFailedBiometry();
                    }
                    break;
                case TOO_MANY_ATTEMPTS:
                    // Ends the read so no further results arrive, then shows the disabled view.
                    if (readPrivateKeyDisposable != null) {
                        readPrivateKeyDisposable.dispose();
                    }
                    mBiometricsDialogView.showDisableView();
                    break;
                case CANCELED:
                    // Restart the key read after a cancellation
                    if (readPrivateKeyDisposable != null) {
                        readPrivateKeyDisposable.dispose();
                    }
                    // The recursive call subscribes again and overwrites readPrivateKeyDisposable,
                    // so a later stop disposes the new read.
                    readPrivateKey();
                    break;
                default:
                    // Any status not handled above shows the same error view as ERROR.
                    mBiometricsDialogView.showErrorView();
                    break;
            }

        };
        final Consumer<Throwable> onReadKeyError = throwable -> {
            mBiometricsDialogView.showError(throwable);
        };

        // The read runs on a scheduler built from mThreadExecutor, and both callbacks arrive on
        // the post-execution scheduler, where they update the view.
        readPrivateKeyDisposable = mBiometryService.readSecretKey()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(onReadKeySuccess, onReadKeyError);

    }

    public Completable connectUser(String biometricsKey) {
        tracesComponent.traceIn();
        // The progress dialog appears when this method is called, not on subscription. doFinally
        // dismisses it when the returned Completable completes, fails or is disposed, so the
        // caller must subscribe for the dialog to close.
        ProgressDialog progressDialog = mBiometricsDialogView.showProgressDialog();
        // The key string is sent as its UTF-8 bytes with the stored login. The connect result is
        // discarded, so only success or failure reaches the subscriber.
        Completable result = mGetLocalAccountLogin.makeSingle().flatMap(optionalLogin -> mConnectUserWithPassword.connectWithBiometry(
                optionalLogin.get(),
                ConnectUserWithPassword.Behavior.REPORT_ERRORS,
                mListener,
                biometricsKey.getBytes(StandardCharsets.UTF_8)
        )).flatMapCompletable(unused -> Completable.complete()).doFinally(progressDialog::dismiss);
        tracesComponent.traceOut();

        return result;
    }

    public void setAuthenticationView(BiometricsDialogView p12PasswordDialogFragment) {
        mBiometricsDialogView = p12PasswordDialogFragment;
    }

    /**
     * Switches to password login in the plain LOGIN state, unlike the failed-biometry path below.
     */
    public void switchToPassword() {
        tracesComponent.traceIn();
        mLoginComponent.switchToLoginWithPassword(P12PasswordDialogFragment.State.LOGIN);
        tracesComponent.traceOut();
    }

    private void switchToPasswordWhenFailedBiometry() {
        tracesComponent.traceIn();
        mLoginComponent.switchToLoginWithPassword(P12PasswordDialogFragment.State.LOGIN_BIOMETRICS_FAILED);
        tracesComponent.traceOut();
    }
}
