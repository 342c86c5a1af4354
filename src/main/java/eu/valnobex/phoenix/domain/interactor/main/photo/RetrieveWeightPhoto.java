/*
 * Wraps a single file repository lookup in the UseCase base class. The key is fixed at
 * construction, and every observable built asks the repository about that same key, with no
 * tracing or mapping in between.
 */
package eu.valnobex.phoenix.domain.interactor.main.photo;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

public class RetrieveWeightPhoto extends UseCase<String> {

    private final FileRepository fileRepository;
    private final String key;

    public RetrieveWeightPhoto(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               FileRepository fileRepository,
                               String key) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.key = key;
    }

    /**
     * The repository's observable is returned as it is, so its values and errors reach subscribers
     * unchanged.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return fileRepository.retrieveWeightPhoto(key);
    }
}
