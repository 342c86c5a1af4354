/*
 * Imports a file by path: importFile hands the path to the SaveNextFileUri use case together with
 * the injected executors and repository, and relays the outcome to the view given through
 * setImportFileIntoAppView. The view must be set before the use case emits, because both result
 * callbacks call it without a null check. Each step is bracketed by traceIn and traceOut on the
 * shared TracesComponent.
 */
package eu.valnobex.presentation.presenter.main;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.SaveNextFileUri;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.viewinterface.main.ImportFileIntoAppView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * This presenter is responsible for invoking use cases.
 */
public class ImportFileIntoAppPresenter implements Presenter {

    private final PostExecutionThread mPostExecutionThread;
    private final ThreadExecutor mThreadExecutor;

    private final FileRepository mFileRepository;
    private final TracesComponent mTracesComponent;
    /**
     * Not final, and null until setImportFileIntoAppView runs. The observer reads it when the use
     * case emits, not when importFile is called, so whichever view is set at that point receives
     * the result.
     */
    private ImportFileIntoAppView mImportFileIntoAppView;

    @Inject
    ImportFileIntoAppPresenter(PostExecutionThread postExecutionThread,
                               ThreadExecutor threadExecutor,
                               FileRepository fileRepository,
                               TracesComponent tracesComponent) {
        mPostExecutionThread = postExecutionThread;
        mThreadExecutor = threadExecutor;
        mFileRepository = fileRepository;
        mTracesComponent = tracesComponent;
    }

    public void setImportFileIntoAppView(ImportFileIntoAppView importFileIntoAppView) {
        mTracesComponent.traceIn();
        mImportFileIntoAppView = importFileIntoAppView;
        mTracesComponent.traceOut();
    }


    public void importFile(String path) {
        mTracesComponent.traceIn("filePath: %s", path);

        // A new use case object is built on every call, so two imports run as separate
        // subscriptions. The traceOut below closes this method only; the callbacks trace their own
        // entry and exit.
        new SaveNextFileUri(mThreadExecutor, mPostExecutionThread, mFileRepository, path, mTracesComponent).execute(new Observer<Boolean>() {
            @Override public void onSubscribe(Disposable d) {

            }

            // The Boolean is not inspected: any emitted value, true or false, is reported to the
            // view as a finished import.
            @Override public void onNext(Boolean varToAgainstResult) {
                mTracesComponent.traceIn();
                mImportFileIntoAppView.onImportFileIntoAppFinished();
                mTracesComponent.traceOut();
            }

            @Override public void onError(Throwable e) {
                mTracesComponent.traceIn();
                mImportFileIntoAppView.onImportFileIntoAppFailed(e);
                mTracesComponent.traceOut();
            }

            @Override public void onComplete() {

            }
        });

        mTracesComponent.traceOut();
    }


}
