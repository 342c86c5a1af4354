/*
 * Drives one wizard screen that downloads a P12 file from a URL the user enters. Between start and
 * stop the presenter listens on the Otto bus and scrolls the attached view on keyboard events.
 * downloadP12 runs a RetrieveP12Net use case with the injected executors and repository, then
 * hands the downloaded file path and the credentials to the wizard navigator listener. Errors go
 * to the base navigator listener instead. setAuthenticationP12NetView must be called before
 * downloadP12 runs or any keyboard event arrives, because both use the view without a null check.
 */
package eu.valnobex.presentation.presenter.wizard.p12;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.wizard.RetrieveP12Net;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.bus.event.KeyBoardEvent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.exception.FormException;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.p12.WizardP12NetView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for Authentication P12 via a Net with cert
 */
@PerActivity
public class WizardP12NetPresenter implements Presenter {

    private WizardP12NetView mWizardP12NetView;
    /**
     * Holds the Disposable of the most recent download only; a second downloadP12 call overwrites
     * it, and finalize disposes whatever it holds at that point.
     */
    private Disposable subscriber;

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;
    private final Bus mBus;
    private final UserRepository userRepository;
    private final BaseNavigatorListener baseNavigatorListener;
    /**
     * Not final because the constructor sets it only when the injected listener also implements
     * WizardNavigatorListener; otherwise it stays null.
     */
    private WizardNavigatorListener wizardNavigatorListener;
    private final TracesComponent tracesComponent;

    @Inject
    WizardP12NetPresenter(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            Bus bus,
            UserRepository userRepository,
            BaseNavigatorListener baseNavigatorListener,
            TracesComponent tracesComponent) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
        mBus = bus;
        this.userRepository = userRepository;
        this.baseNavigatorListener = baseNavigatorListener;
        if(baseNavigatorListener instanceof WizardNavigatorListener) {
            wizardNavigatorListener = (WizardNavigatorListener)baseNavigatorListener;
        }
        this.tracesComponent = tracesComponent;
    }

    /**
     * Disposes the pending download subscription when the presenter is garbage collected; the null
     * check covers a presenter whose onSubscribe never ran.
     */
    @Override
    protected void finalize() throws Throwable {
        if(subscriber != null) {
            subscriber.dispose();
        }
        super.finalize();
    }

    public void start() {
        tracesComponent.traceIn();
        // Registering makes the bus deliver KeyBoardEvent to keyBoardEvent; keep start and stop
        // paired on the same instance so the bus does not keep holding this presenter.
        mBus.register(this);
        tracesComponent.traceOut();
    }

    public void stop() {
        tracesComponent.traceIn();
        mBus.unregister(this);
        tracesComponent.traceOut();
    }

    @Subscribe
    public void keyBoardEvent(KeyBoardEvent keyBoardEvent) {
        if(keyBoardEvent.getType() == 1) {
            mWizardP12NetView.scrollToBottom();
        }
    }

    /**
     * Download P12
     */
    public void downloadP12(final String url, final String accountEmail, final String accountPassword) {
        // A null or empty url never starts a request: for example url "" has length 0 and goes to
        // the else branch, which reports a FormException without opening a progress dialog.
        if (url != null && url.length()>0) {
            // Kept as a local so each download's callbacks dismiss the dialog that this call
            // opened, not one from another call.
            final ProgressDialog progressDialog = mWizardP12NetView.showProgressDialog();
            new RetrieveP12Net(mThreadExecutor, mPostExecutionThread, userRepository, url, tracesComponent)
                .execute(new Observer<String>() {
                    @Override
                    public void onComplete() {
                        // Success closes the dialog only here, after onNext has already forwarded
                        // the path, so the dialog stays up while the navigator handles the result.
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        subscriber = d;
                    }

                    @Override
                    public void onError(Throwable exception) {
                        progressDialog.dismiss();
                        // Download failures use the same error-rendering call as the empty-url
                        // branch below, so both paths report through the base navigator listener.
                        baseNavigatorListener.requestRenderError(exception, 2, null);
                    }

                    @Override
                    public void onNext(String p12FilePath) {
                        // The request carries the downloaded file's path and the credentials
                        // given to this call.
                        wizardNavigatorListener.requestAuthenticationP12NetResult(p12FilePath, accountEmail, accountPassword);
                    }
                });
        } else {
            FormException exception = new FormException(144);
            baseNavigatorListener.requestRenderError(exception, 2, null);
        }
    }

    public void setAuthenticationP12NetView(WizardP12NetView authenticationP12NetView) {
        mWizardP12NetView = authenticationP12NetView;
    }
}
