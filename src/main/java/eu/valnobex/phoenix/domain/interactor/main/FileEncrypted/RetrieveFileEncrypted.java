/*
 * Fetches one encrypted-file record by path and returns the repository's retrieveFileEncrypted
 * Observable unchanged to the UseCase base class. The path is fixed at construction, so each
 * lookup needs its own instance. No validation happens here, so how an unknown or null path is
 * reported is up to the repository.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RetrieveFileEncrypted extends UseCase<FileEncrypted> {

    private final FileRepository fileRepository;
    private final String filePath;
    private final TracesComponent tracesComponent;

    @Inject
    public RetrieveFileEncrypted(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 FileRepository fileRepository, String filePath, TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.filePath = filePath;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<FileEncrypted> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return this.fileRepository.retrieveFileEncrypted(this.filePath);
    }
}
