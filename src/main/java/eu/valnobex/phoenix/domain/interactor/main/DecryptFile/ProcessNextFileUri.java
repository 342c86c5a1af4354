/*
 * Hands over to the file repository to process the next file URI and emits the resulting File
 * model. It keeps no input or state beyond its dependencies, so which file counts as next is
 * decided by the repository.
 */
package eu.valnobex.phoenix.domain.interactor.main.DecryptFile;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.model.File;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ProcessNextFileUri extends UseCase<File> {

    private final FileRepository fileRepository;
    private final TracesComponent tracesComponent;

    @Inject
    public ProcessNextFileUri(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            FileRepository fileRepositoryIn, TracesComponent tracesComponentIn) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepositoryIn;
        this.tracesComponent = tracesComponentIn;
    }

    @Override
    protected Observable<File> buildUseCaseObservable() {
        // The trace call runs when the Observable is built, not when the File arrives.
        tracesComponent.traceOut();
        return fileRepository.processNextFileUri();
    }
}
