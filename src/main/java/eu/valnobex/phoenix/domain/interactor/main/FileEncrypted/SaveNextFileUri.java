/*
 * Passes a path string to the repository's saveNextFileUri and returns its Boolean Observable.
 * Unlike the other use cases here, buildUseCaseObservable wraps the call in traceIn and traceOut.
 * The trace therefore covers only the repository call that builds the Observable, not the work
 * done later on subscription.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SaveNextFileUri extends UseCase<Boolean> {

    private final FileRepository mFileRepository;
    private final String mPath;
    private final TracesComponent mTracesComponent;


    @Inject
    public SaveNextFileUri(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           FileRepository fileRepository,
                           String rawData,
                           TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.mFileRepository = fileRepository;
        // The constructor parameter is named rawData but is stored as mPath and passed to the
        // repository unchanged, with no null or format check.
        this.mPath = rawData;
        this.mTracesComponent = tracesComponent;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        mTracesComponent.traceIn();
        Observable<Boolean> observable = mFileRepository.saveNextFileUri(mPath);
        mTracesComponent.traceOut();
        return observable;
    }
}
