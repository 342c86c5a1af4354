/*
 * Decrypts the file at a content path through the file repository and emits the result as
 * FileDecrypted. The path and the tablet flag are fixed when the instance is made, so one instance
 * serves one file, and the repository's Observable is passed on unchanged.
 */
package eu.valnobex.phoenix.domain.interactor.main.DecryptFile;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.model.FileDecrypted;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DecryptFileUri extends UseCase<FileDecrypted> {

    private final FileRepository fileRepository;
    /**
     * Path and flag are stored as given and forwarded to decryptFile each time the Observable is
     * built.
     */
    private final String contentPath;
    private final boolean isTablet;
    private final TracesComponent tracesComponent;

    @Inject
    public DecryptFileUri(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            FileRepository fileRepositoryIn, String contentPathIn, boolean isTabletIn,
            TracesComponent tracesComponentIn) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepositoryIn;
        this.contentPath = contentPathIn;
        this.isTablet = isTabletIn;
        this.tracesComponent = tracesComponentIn;
    }

    @Override
    protected Observable<FileDecrypted> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return fileRepository.decryptFile(contentPath, isTablet);
    }
}
