/*
 * Resolves a content path into a File model through the file repository, forwarding the tablet
 * flag alongside. It takes the same inputs as DecryptFileUri but calls retrieveFileUri instead of
 * decryptFile, yielding a File rather than decrypted content.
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

public class RetrieveUriPath extends UseCase<File> {

    private final FileRepository fileRepository;
    private final String contentPath;
    private final boolean isTablet;
    private final TracesComponent tracesComponent;

    @Inject
    public RetrieveUriPath(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            FileRepository fileRepositoryIn, String contentPathIn, boolean isTabletIn,
            TracesComponent tracesComponentIn) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepositoryIn;
        this.contentPath = contentPathIn;
        this.isTablet = isTabletIn;
        this.tracesComponent = tracesComponentIn;
    }

    @Override
    protected Observable<File> buildUseCaseObservable() {
        tracesComponent.traceOut();
        // Path and flag come from the constructor, so each instance always resolves the same path;
        // the repository's Observable is returned unchanged.
        return fileRepository.retrieveFileUri(contentPath, isTablet);
    }
}
