/*
 * Asks the file repository to delete decrypted files and returns its Observable of Boolean as is.
 * It takes no input and holds only the repository, so what gets deleted and what the Boolean means
 * are decided there; unlike the neighbouring file use cases it does no tracing.
 */
package eu.valnobex.phoenix.domain.interactor.main.DecryptFile;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DeleteDecryptedFiles extends UseCase<Boolean> {

    private final FileRepository fileRepository;

    @Inject
    public DeleteDecryptedFiles(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            FileRepository fileRepositoryIn) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepositoryIn;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return fileRepository.deleteDecryptedFiles();
    }
}
