/*
 * Sends a forgot-password request for an email address and reports the result through the wizard
 * view. Both entry points post work on an Android Handler with a delay, then run a
 * GetForgotPassword use case built from the injected executors, repository and tracing component.
 * sendForgotPassword shows its progress dialog before its one-second delay. checkEmailUser waits
 * two seconds and only then shows the dialog, in getPasswordUser. The view must be set through
 * setWizardUserInfoForgotPasswordView before either entry point runs, and failures go to the
 * navigator listener rather than to the view.
 */
package eu.valnobex.presentation.presenter.wizard.userinformation;

import android.os.Handler;
import android.view.View;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.login.GetForgotPassword;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.userinformation.WizardUserInfoForgotPasswordView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class WizardUserInfoForgotPasswordPresenter implements Presenter {

    /**
     * These four dependencies are handed unchanged to every GetForgotPassword use case this
     * presenter builds.
     */
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final UserRepository userRepository;
    private final TracesComponent tracesComponent;
    private final BaseNavigatorListener baseNavigatorListener;
    /**
     * This is the only field that is not final and not injected; each setter call replaces it.
     */
    private WizardUserInfoForgotPasswordView wizardUserInfoForgotPasswordView;

    @Inject
    WizardUserInfoForgotPasswordPresenter(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.userRepository = userRepository;
        this.baseNavigatorListener = baseNavigatorListener;
        this.tracesComponent = tracesComponent;
    }

    // call the forgot password API to receive an email
    public void sendForgotPassword(View view, String email) {
        // A null email makes the call do nothing: no dialog is shown, no request is made and
        // nothing is posted.
        if (email != null){
            // The dialog appears at once on the calling thread and stays up through the one-second
            // delay until one of the callbacks below dismisses it.
            ProgressDialog progressDialog = wizardUserInfoForgotPasswordView.showProgressDialog();
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one, normally the main thread. The lambda, including building
            // and executing the use case, runs on that thread after 1000 ms. Each call builds a
            // fresh use case, so repeated calls start separate requests.
            new Handler().postDelayed(() -> new GetForgotPassword(threadExecutor, postExecutionThread, userRepository, email, tracesComponent).execute(new Observer<Boolean>() {
                // The Disposable is not kept, so nothing here can cancel the request once it has
                // started.
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean jwt) {
                    progressDialog.dismiss();
                    wizardUserInfoForgotPasswordView.displayError(view, view.getResources().getString(R.string.forgot_password_sent_mail));
                }

                @Override
                public void onError(Throwable e) {
                    progressDialog.dismiss();
                    // Failures skip the view and go to the navigator listener with the fixed
                    // arguments 2 and null.
                    baseNavigatorListener.requestRenderError(e, 2,null);
                }

                @Override
                public void onComplete() {
                    progressDialog.dismiss();
                }
            }), 1000);
        }
    }

    public void setWizardUserInfoForgotPasswordView(WizardUserInfoForgotPasswordView wizardUserInfoForgotPasswordView) {
        this.wizardUserInfoForgotPasswordView = wizardUserInfoForgotPasswordView;
    }

    /**
     * Nothing happens for 2000 ms on the calling thread's Looper, so no dialog is visible during
     * that wait; the email is passed on as given.
     */
    public void checkEmailUser(View view, String email) {
        Handler handler = new Handler();
        handler.postDelayed(() -> getPasswordUser(email, view), 2000);
    }

    /**
     * This makes the same request, with the same callbacks, as sendForgotPassword but without a
     * delay; the dialog is shown just before the use case executes.
     */
    private void getPasswordUser(String email, View view) {
        ProgressDialog progressDialog = wizardUserInfoForgotPasswordView.showProgressDialog();
        new GetForgotPassword(threadExecutor, postExecutionThread, userRepository, email, tracesComponent).execute(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean jwt) {
                progressDialog.dismiss();
                wizardUserInfoForgotPasswordView.displayError(view, view.getResources().getString(R.string.forgot_password_sent_mail));
            }

            @Override
            public void onError(Throwable e) {
                progressDialog.dismiss();
                baseNavigatorListener.requestRenderError(e, 2,null);
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
            }
        });
    }
}
