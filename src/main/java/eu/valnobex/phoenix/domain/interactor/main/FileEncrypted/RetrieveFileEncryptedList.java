/*
 * Lists encrypted-file records through retrieveFileEncryptedList, passing on an int filter chosen
 * at construction. buildUseCaseObservable forwards the repository's Observable with no mapping.
 * Ordering, empty results and the meaning of each filter value are therefore defined by the
 * repository.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.model.FileEncrypted;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RetrieveFileEncryptedList extends UseCase<List<FileEncrypted>> {

    private final FileRepository fileRepository;
    /**
     * Passed through unvalidated, so any int, including zero or a negative value, reaches the
     * repository.
     */
    private final int filter;
    private final TracesComponent tracesComponent;

    @Inject
    public RetrieveFileEncryptedList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     FileRepository fileRepository, int filter, TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.filter = filter;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<List<FileEncrypted>> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return this.fileRepository.retrieveFileEncryptedList(filter);
    }
}
