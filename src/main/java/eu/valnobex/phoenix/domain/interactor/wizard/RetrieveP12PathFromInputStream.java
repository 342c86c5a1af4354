/*
 * Passes an InputStream given at construction to the user repository and exposes the repository's
 * String result as a UseCase observable. The instance keeps the same stream reference for its
 * whole life and passes it on each time buildUseCaseObservable runs. Nothing in this class reads
 * or closes the stream.
 */
package eu.valnobex.phoenix.domain.interactor.wizard;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.io.InputStream;

public class RetrieveP12PathFromInputStream extends UseCase<String> {

    private final UserRepository userRepository;
    private final InputStream fileInputStream;
    private final TracesComponent tracesComponent;

    public RetrieveP12PathFromInputStream(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          UserRepository userRepository,
                                          InputStream fileInputStream,
                                          TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
        this.fileInputStream = fileInputStream;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // The trace is recorded at build time, before the repository call, so it does not cover
        // anything the returned observable later emits.
        tracesComponent.traceOut();
        return userRepository.retrieveP12FilePath(fileInputStream);
    }
}
