/*
 * Deletes one file through the file repository as a lazy RxJava Completable. The File overload
 * wraps its argument in RequestValues and hands it to the inherited makeCompletable.
 * doMakeCompletable builds a deferred Completable, so the deletion runs only on subscription, once
 * per subscriber. A BaseException from the repository is turned into an error signal instead of
 * being thrown.
 */
package eu.valnobex.phoenix.domain.interactor.main.EncryptFile;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.CompletableUseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Completable;

import java.io.File;

import javax.inject.Inject;

public class DeleteFile extends CompletableUseCase<DeleteFile.RequestValues> {

    private final FileRepository mFileRepository;
    private final TracesComponent mTracesComponent;

    @Inject
    DeleteFile(ThreadExecutor threadExecutor,
               PostExecutionThread postExecutionThread,
               FileRepository fileRepository,
               TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.mFileRepository = fileRepository;
        this.mTracesComponent = tracesComponent;
    }

    public Completable makeCompletable(File fileToDelete) {
        return makeCompletable(new DeleteFile.RequestValues(fileToDelete));
    }

    @Override
    protected Completable doMakeCompletable(DeleteFile.RequestValues requestValues) {
        // The outer traceIn and traceOut pair covers only building the Completable, which does no
        // I/O; the pair inside the defer covers each real deletion.
        mTracesComponent.traceIn();
        Completable completable = Completable.defer(() -> {
            mTracesComponent.traceIn();
            Completable returnValue;
            // Catching BaseException sends it down as onError; any other exception thrown by the
            // supplier is also routed to onError by Completable.defer.
            try {
                mFileRepository.deleteFile(requestValues.mFile);
                returnValue = Completable.complete();
            } catch (BaseException e) {
                mTracesComponent.traceError("Exception: %s", e);
                returnValue = Completable.error(e);
            }
            mTracesComponent.traceOut();
            return returnValue;
        });
        mTracesComponent.traceOut();
        return completable;
    }

    static class RequestValues implements CompletableUseCase.RequestValues {
        /**
         * Not null-checked, unlike the fields of EncryptFile's RequestValues, so a null File
         * reaches the repository unchanged.
         */
        private final File mFile;

        RequestValues(File fileToDelete) {
            this.mFile = fileToDelete;
        }
    }

}
