/*
 * Searches encrypted-file records with a search string and an int filter, both fixed at
 * construction and passed to retrieveFileEncryptedListLike. The repository's Observable is
 * returned as is. Matching rules for the search string, such as case, partial matches or an empty
 * string, belong to the repository.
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

public class RetrieveFileEncryptedListLike extends UseCase<List<FileEncrypted>> {

    private final FileRepository fileRepository;
    private final String searchStr;
    private final int filter;
    private final TracesComponent tracesComponent;

    /**
     * When constructing by hand, keep the order: search string before filter, since both are plain
     * values and a swap cannot compile only for the String and int pair.
     */
    @Inject
    public RetrieveFileEncryptedListLike(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                         FileRepository fileRepository, String searchStr, int filter,
                                         TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.searchStr = searchStr;
        this.filter = filter;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<List<FileEncrypted>> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return this.fileRepository.retrieveFileEncryptedListLike(searchStr, filter);
    }
}
