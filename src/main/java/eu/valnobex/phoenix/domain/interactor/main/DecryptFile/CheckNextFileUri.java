/*
 * Exposes the file repository's check for a next file URI as an Observable of Boolean use case,
 * returning the repository's Observable unchanged. It holds no input of its own, so the answer is
 * decided entirely in the repository.
 */
package eu.valnobex.phoenix.domain.interactor.main.DecryptFile;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class CheckNextFileUri extends UseCase<Boolean> {

    private final FileRepository fileRepository;
    private final TracesComponent tracesComponent;

    @Inject
    public CheckNextFileUri(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            FileRepository fileRepositoryIn, TracesComponent tracesComponentIn) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepositoryIn;
        this.tracesComponent = tracesComponentIn;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // Tracing happens when the Observable is built, before any value is emitted.
        tracesComponent.traceOut();
        return fileRepository.checkNextFileUri();
    }
}
