/*
 * Completes the security wizard by signing the user in with the chosen password.
 * finalizeConnection shows a progress dialog, loads the user profile, and then chains into a
 * password connection using the profile's email. It dismisses the dialog once that chain succeeds
 * or fails. The connection result is not inspected here; the injected listener is handed to the
 * connection call instead. setView must be called first, because finalizeConnection asks the view
 * for the dialog.
 */
package eu.valnobex.presentation.presenter.wizard.security;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.security.WizardSecurityConfirmationView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class WizardSecurityConfirmationPresenter implements Presenter {

    private WizardSecurityConfirmationView mView;
    private final TracesComponent mTracesComponent;

    private final ConnectUserWithPassword mConnectUserWithPassword;
    private final GetUserProfile mGetUserProfile;
    /**
     * Forwarded unchanged to every connectWithPassword call.
     */
    private final ConnectUserWithPassword.Listener mListener;

    @Inject
    WizardSecurityConfirmationPresenter(TracesComponent tracesComponent,
                                        ConnectUserWithPassword connectUserWithPassword, GetUserProfile getUserProfile, ConnectUserWithPassword.Listener listener) {
        mTracesComponent = tracesComponent;
        mConnectUserWithPassword = connectUserWithPassword;
        mGetUserProfile = getUserProfile;
        mListener = listener;
    }

    public void finalizeConnection(String mPassword) {
        mTracesComponent.traceIn();
        ProgressDialog progressDialog = mView.showProgressDialog();
        // flatMap starts the connection only after the profile has loaded, so a profile error
        // skips the connection and reaches onError directly. IGNORE_ERRORS is passed as the
        // connection behaviour.
        mGetUserProfile.makeSingle().flatMap(userProfile -> mConnectUserWithPassword.connectWithPassword(userProfile.getEmail(), ConnectUserWithPassword.Behavior.IGNORE_ERRORS, mListener, mPassword)).subscribe(new SingleObserver<Optional<ConnectUserResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Optional<ConnectUserResult> connectResult) {
                // Success and failure both only close the dialog; this presenter neither navigates
                // nor shows errors.
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
            }
        });
        mTracesComponent.traceOut();
    }

    public void setView(WizardSecurityConfirmationView view) {
        this.mView = view;
    }

}
