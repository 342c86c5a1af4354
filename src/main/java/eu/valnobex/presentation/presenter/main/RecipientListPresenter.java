/*
 * Shows the recipients of an encrypted file in a FileDetailsChildView, picking the administrator
 * list or the full list by the isAdministrator flag. Data arrives in two ways: from an
 * UpdateFileEncryptedEvent of type 2 posted on the Otto bus, or, when start is called with isInit
 * true, from the RetrieveFileEncrypted use case, run through
 * WaitForLoginDispatcher.waitForLoginAndRun. stop aborts that dispatcher and unregisters from the
 * bus. The view and the administrator flag should be set before data arrives, since both paths
 * render straight into the view.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.RetrieveFileEncrypted;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.bus.event.file.UpdateFileEncryptedEvent;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.FileOpenerListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.model.FileEncryptedViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsChildView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * {@link Presenter} that shows the recipient list of an encrypted file.
 */
public class RecipientListPresenter implements Presenter {

    /**
     * Executor for Domain Interactors.
     */
    private final ThreadExecutor mThreadExecutor;

    /**
     * Thread on which Domain Interactor results are delivered
     */
    private final PostExecutionThread mPostExecutionThread;

    /**
     * Repository for Domain Interactors
     */
    private final FileRepository mFileRepository;

    private final TracesComponent tracesComponent;

    /**
     * Read each time a list is rendered; it defaults to false, which shows all recipients.
     */
    private boolean isAdministrator;

    private final Bus mBus;

    /**
     * Null unless the injected listener is a FileOpenerListener; when set, it receives retrieval
     * errors.
     */
    private FileOpenerListener fileOpenerListener;

    private final Context context;

    /**
     * a reference to the view this presenter observes.
     */
    private FileDetailsChildView mFileDetailsChildView;

    /**
     * Built in the constructor rather than injected, from this presenter's login and trace
     * components; stop calls abort on it.
     */
    private final WaitForLoginDispatcher mWaitForLoginDispatcher;

    @Inject
    RecipientListPresenter(BaseNavigatorListener baseNavigatorListener, final PostExecutionThread postExecutionThread,
                           final ThreadExecutor threadExecutor, FileRepository fileRepository, final Bus bus,
                           Context pContext, TracesComponent tracesComponent, LoginComponent loginComponent) {
        mFileRepository = fileRepository;
        mPostExecutionThread = postExecutionThread;
        mThreadExecutor = threadExecutor;
        mBus = bus;
        context = pContext;

        if (baseNavigatorListener instanceof FileOpenerListener) {
            this.fileOpenerListener = (FileOpenerListener) baseNavigatorListener;
        }

        this.tracesComponent = tracesComponent;
        this.mWaitForLoginDispatcher = new WaitForLoginDispatcher(loginComponent, tracesComponent);
    }

    /**
     * Registers on the bus and, if requested, retrieves the encrypted file once logged in.
     */
    public void start(final String fileId, boolean isInit) {
        tracesComponent.traceIn();

        mBus.register(this);

        // When isInit is false nothing is fetched, and the presenter relies on bus events alone.
        if (isInit) {

            // The fetch runs inside the dispatcher callback instead of directly, and stop calls
            // abort on this same dispatcher.
            mWaitForLoginDispatcher.waitForLoginAndRun(() -> {
                tracesComponent.traceIn();

                getFileEncrypted(fileId);

                tracesComponent.traceOut();
            });
        }

        tracesComponent.traceOut();
    }

    public void stop() {
        tracesComponent.traceIn();

        // Aborts the login wait set up in start, then leaves the bus.
        mWaitForLoginDispatcher.abort();
        mBus.unregister(this);

        tracesComponent.traceOut();
    }

    @Subscribe
    public void receiveFileEncrypted(final UpdateFileEncryptedEvent updateFileEncryptedEvent) {
        // Only type 2 is handled; events of any other type match no case and are ignored.
        switch (updateFileEncryptedEvent.getType()) {
            case 2:
                final FileEncryptedViewModel fileEncryptedViewModel = updateFileEncryptedEvent.getFileEncryptedViewModel();
                initRecipientList(fileEncryptedViewModel);
                break;
        }
    }

    private void initRecipientList(final FileEncryptedViewModel fileEncryptedViewModel) {
        // A null model, or a model with no file, is skipped, and the view keeps whatever list it
        // already shows.
        if (fileEncryptedViewModel != null && fileEncryptedViewModel.getFileEncrypted() != null) {

            if (isAdministrator) {
                mFileDetailsChildView.setRecipientList(fileEncryptedViewModel.getAdministratorsRecipients());
            } else {
                mFileDetailsChildView.setRecipientList(fileEncryptedViewModel.getAllRecipient());
            }
        }
    }

    /**
     * Retrieves the encrypted file and shows its recipient list.
     */
    private void getFileEncrypted(final String fileId) {
        // onSubscribe and onComplete are empty, so this presenter keeps no Disposable for the
        // retrieval.
        Observer<FileEncrypted> fileEncryptedObserver = new Observer<FileEncrypted>() {
            @Override
            public void onComplete() {
                // not used
            }

            @Override
            public void onSubscribe(Disposable d) {
                // not used
            }

            @Override
            public void onError(final Throwable e) {
                fileOpenerListener.requestRenderError(e, 2, null);
            }

            @Override
            public void onNext(final FileEncrypted fileTemp) {
                // Each emitted file gets a new view model built with the injected context, then
                // goes through the same rendering path as bus events.
                FileEncryptedViewModel fileEncryptedViewModel = new FileEncryptedViewModel(context);
                fileEncryptedViewModel.setFileEncrypted(fileTemp);
                initRecipientList(fileEncryptedViewModel);

            }
        };

        // execute the use case.
        (new RetrieveFileEncrypted(mThreadExecutor, mPostExecutionThread,
                mFileRepository, fileId, tracesComponent)).execute(fileEncryptedObserver);
    }

    /**
     * Takes effect on the next render only; a list already shown is not rebuilt.
     */
    public void setAdministrator(boolean isAdministrator) {
        this.isAdministrator = isAdministrator;
    }


    public void setFileDetailsChildView(FileDetailsChildView fileDetailsChildView) {
        this.mFileDetailsChildView = fileDetailsChildView;
    }
}
