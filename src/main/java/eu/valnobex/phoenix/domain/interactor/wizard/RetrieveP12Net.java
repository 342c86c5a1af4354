/*
 * Exposes a UserRepository lookup of a P12 file by URL as a UseCase. The URL given at construction
 * is stored and handed to the repository each time buildUseCaseObservable runs. The constructor
 * carries @Inject, so the injector must be able to supply a plain String for the url argument.
 */
package eu.valnobex.phoenix.domain.interactor.wizard;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The url is fixed at construction; the emitted path of the downloaded file comes from the
 * repository unchanged.
 */
public class RetrieveP12Net extends UseCase<String> {

    private final UserRepository userRepository;
    private final String url;
    private final TracesComponent tracesComponent;

    @Inject
    public RetrieveP12Net(ThreadExecutor threadExecutor,
                          PostExecutionThread postExecutionThread,
                          UserRepository userRepository,
                          String url,
                          TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
        this.url = url;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<String> buildUseCaseObservable() {
        // traceOut runs while the observable is being built, before the repository is called. It
        // does not run when the observable later emits or completes.
        tracesComponent.traceOut();
        return userRepository.retrieveP12FileUrl(url);
    }
}
