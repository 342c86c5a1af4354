/*
 * Drives the wizard's login screen: it signs a user in with email and password, opens the portal's
 * create-account page, and turns tracing on or off. Each action is passed to an injected
 * collaborator. The view, set later through setWizardUserInfoLoginView, shows the progress dialog
 * and the tracing state. The sign-in result is not read here; both outcomes only close the dialog.
 */
package eu.valnobex.presentation.presenter.wizard.userinformation;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation.WizardUserInfoLoginView;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class WizardUserInfoLoginPresenter implements Presenter {

    private final TracesComponent tracesComponent;
    private final PortalWebPages mPortalWebPages;
    private final ConnectUserWithPassword mConnectUserWithPassword;
    /**
     * Passed on to every connectWithPassword call, together with the REPORT_ERRORS behavior.
     */
    private final ConnectUserWithPassword.Listener mListener;

    private WizardUserInfoLoginView wizardUserInfoLoginView;

    @Inject
    WizardUserInfoLoginPresenter(TracesComponent tracesComponent, ConnectUserWithPassword connectUserWithPassword,
                                 PortalWebPages portalWebPages, ConnectUserWithPassword.Listener listener) {
        this.tracesComponent = tracesComponent;
        mConnectUserWithPassword = connectUserWithPassword;
        mPortalWebPages = portalWebPages;
        mListener = listener;
    }


    public void setWizardUserInfoLoginView(WizardUserInfoLoginView wizardUserInfoLoginView) {
        this.wizardUserInfoLoginView = wizardUserInfoLoginView;
    }

    public void connectUser(final String email, final String password) {
        // The view must be set first; the dialog is shown before the request is subscribed, and
        // each terminal callback below closes it.
        final ProgressDialog progressDialog = wizardUserInfoLoginView.showProgressDialog();
        // Subscribing starts the request; the Disposable is dropped, so nothing here cancels it.
        mConnectUserWithPassword.connectWithPassword(email, ConnectUserWithPassword.Behavior.REPORT_ERRORS, mListener, password)
                .subscribe(new SingleObserver<Optional<ConnectUserResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onSuccess(Optional<ConnectUserResult> connectUserResultOptional) {
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.dismiss();
                    }
                });
    }

    public void createAccountOnWebPage(final String emailAddress) {
        // traceIn and traceOut bracket only the subscribe call, so traceOut runs as soon as
        // subscribe returns, which can be before the page-opening Completable finishes.
        tracesComponent.traceIn();
        mPortalWebPages.openCreateAccountPage(emailAddress).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) { }

            @Override
            public void onComplete() { }

            // An error ends the Completable with no further action here, and completion likewise
            // triggers nothing.
            @Override
            public void onError(Throwable e) {}
        });
        tracesComponent.traceOut();
    }

    /**
     * Reads the tracing component's current session state, flips it, and then updates the view to
     * match, so the view must be set before this is called.
     */
    public void toggleTracing() {
        if(tracesComponent.isTraceSessionStarted()){
            tracesComponent.stopTraceSession();
            wizardUserInfoLoginView.showTracingDisabled();
        }else{
            tracesComponent.startTraceSession();
            wizardUserInfoLoginView.showTracingEnabled();
        }
    }
}
