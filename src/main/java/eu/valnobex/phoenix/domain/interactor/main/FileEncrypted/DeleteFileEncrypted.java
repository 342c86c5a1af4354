/*
 * Wraps the repository's deleteFileEncrypted as a Boolean Observable for the UseCase base class,
 * with the target path fixed at construction. buildUseCaseObservable returns the repository's
 * Observable unchanged. When the deletion happens and what the Boolean means therefore depend on
 * the repository. The path is not checked here, so null or empty values pass straight through.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteFileEncrypted extends UseCase<Boolean> {

    private final FileRepository fileRepository;
    private final String filePath;
    private final TracesComponent tracesComponent;

    /**
     * Each instance is tied to one path, so deleting another file needs a new instance.
     */
    @Inject
    public DeleteFileEncrypted(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               FileRepository fileRepository, String filePath,
                               TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.filePath = filePath;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return this.fileRepository.deleteFileEncrypted(this.filePath);
    }
}
