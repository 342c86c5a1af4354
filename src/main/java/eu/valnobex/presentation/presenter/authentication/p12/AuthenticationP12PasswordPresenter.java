/*
 * Drives a password view for a locally stored account login: it fills the login field from
 * storage, signs in with a typed password, enables biometric sign-in after checking the password,
 * opens the expired-password web page and toggles trace sessions. The view is set afterwards
 * through setAuthenticationView and must be set before start or toggleTracing, which call it
 * directly. The methods returning Completable only assemble a chain that first reads the stored
 * login. The work runs when the caller subscribes, so the traceIn/traceOut pair around them
 * brackets assembly, not execution.
 */
package eu.valnobex.presentation.presenter.authentication.p12;

import eu.valnobex.phoenix.data.exception.AuthenticationException;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity;
import eu.valnobex.phoenix.domain.model.CheckPasswordValidityResult;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.PasswordView;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class AuthenticationP12PasswordPresenter implements Presenter {

    /**
     * Brackets each public step with traceIn/traceOut and holds the trace session that
     * toggleTracing starts or stops.
     */
    private final TracesComponent mTracesComponent;
    private final ConnectUserWithPassword mConnectUserWithPassword;
    private final GetLocalAccountLogin mGetLocalAccountLogin;
    /**
     * Passed unchanged to connectWithPassword so the login interactor can report back during the
     * connection.
     */
    private final ConnectUserWithPassword.Listener mListener;
    private final EnableBiometryAuthentication mEnableBiometryAuthentication;
    private final CheckPasswordValidity mCheckPasswordValidity;
    private final PortalWebPages mPortalWebPages;
    /**
     * Not injected by the constructor; it stays null until setAuthenticationView is called.
     */
    private PasswordView mP12PasswordView;

    @Inject
    AuthenticationP12PasswordPresenter(final TracesComponent tracesComponent,
                                       final ConnectUserWithPassword connectUserWithPassword,
                                       final GetLocalAccountLogin getLocalAccountLogin,
                                       final ConnectUserWithPassword.Listener listener,
                                       final EnableBiometryAuthentication enableBiometryAuthentication,
                                       final CheckPasswordValidity checkPasswordValidity,
                                       final PortalWebPages portalWebPages) {
        mTracesComponent = tracesComponent;
        mConnectUserWithPassword = connectUserWithPassword;
        mGetLocalAccountLogin = getLocalAccountLogin;
        mListener = listener;
        mEnableBiometryAuthentication = enableBiometryAuthentication;
        mCheckPasswordValidity = checkPasswordValidity;
        mPortalWebPages = portalWebPages;
    }

    public void start() {
        mTracesComponent.traceIn();
        // Read errors are swallowed, and an empty login leaves the field as it was, so the view
        // still shows with no login filled in.
        mGetLocalAccountLogin.makeSingle()
                .subscribe(new SingleObserver<Optional<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Optional<String> stringOptional) {
                        if (!stringOptional.isEmpty()) {
                            mP12PasswordView.updateLogin(stringOptional.get());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
        mTracesComponent.traceOut();
    }

    /**
     * Chooses by the current session state: a running session is stopped, otherwise one is
     * started, and the view is told which.
     */
    public void toggleTracing() {
        if (mTracesComponent.isTraceSessionStarted()) {
            mTracesComponent.stopTraceSession();
            mP12PasswordView.showTracingDisabled();
        } else {
            mTracesComponent.startTraceSession();
            mP12PasswordView.showTracingEnabled();
        }
    }


    public Completable connectUser(String password) {
        mTracesComponent.traceIn();
        // Connects with the stored login and the typed password, asking the interactor to report
        // errors through mListener. The connect result is dropped, so subscribers see only success
        // or failure.
        Completable result = mGetLocalAccountLogin.makeSingle().flatMap(optionalLogin -> mConnectUserWithPassword.connectWithPassword(
                optionalLogin.get(),
                ConnectUserWithPassword.Behavior.REPORT_ERRORS,
                mListener,
                password
        )).flatMapCompletable(unused -> Completable.complete());
        mTracesComponent.traceOut();

        return result;
    }


    public void setAuthenticationView(PasswordView p12PasswordDialogFragment) {
        mP12PasswordView = p12PasswordDialogFragment;
    }

    public Completable enableBiometrics(String password) {
        mTracesComponent.traceIn();
        // Validates the password before enabling biometrics. Only SUCCESS goes on to enable it
        // with the same password. A wrong password, an expired password and every other result
        // each end in an AuthenticationException with its own code, so callers can tell the three
        // apart.
        Completable result = mCheckPasswordValidity.makeSingle(password).flatMapCompletable(checkPasswordValidityResult -> {
            if (checkPasswordValidityResult == CheckPasswordValidityResult.SUCCESS) {
                return mEnableBiometryAuthentication.makeCompletable(password);
            } else if (checkPasswordValidityResult == CheckPasswordValidityResult.WRONG_PASSWORD) {
                return Completable.error(new AuthenticationException("", 135));
            } else if (checkPasswordValidityResult == CheckPasswordValidityResult.PASSWORD_EXPIRED) {
                return Completable.error(new AuthenticationException("", 136));
            } else {
                return Completable.error(new AuthenticationException("", 101));
            }
        });
        mTracesComponent.traceOut();
        return result;
    }

    public Completable handlePasswordExpired() {
        mTracesComponent.traceIn();
        // Opens the expired-password page for the stored login and completes when that page call's
        // Completable does.
        Completable result = mGetLocalAccountLogin.makeSingle().flatMapCompletable(optionalP12Name -> mPortalWebPages.openExpiredPasswordPage(optionalP12Name.get()));
        mTracesComponent.traceOut();
        return result;
    }
}
