/*
 * Disconnects the current user as a Completable use case, delegating the actual work to the user
 * repository and tracing entry and exit. doMakeCompletable() only builds a deferred Completable,
 * so the repository call runs when the result is subscribed to.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.CompletableUseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PerApplication
public class DisconnectUser extends CompletableUseCase<CompletableUseCase.NoValue> {

    // Repository
    private final UserRepository mUserRepository;

    // Components
    private final TracesComponent mTracesComponent;

    @Inject
    DisconnectUser(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserRepository userRepository, TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mTracesComponent = tracesComponent;
    }

    /**
     * The use case takes no input, so null fills the NoValue argument, which doMakeCompletable
     * ignores.
     */
    public Completable makeCompletable() {
        return makeCompletable(null);
    }

    @Override
    protected Completable doMakeCompletable(NoValue noValue) {
        mTracesComponent.traceIn();
        // Deferring makes disconnectUser() run once per subscription rather than at build time; if
        // it throws, defer turns the exception into an error signal and the inner traceOut is
        // skipped.
        Completable completable = Completable.defer(() -> {
            mTracesComponent.traceIn();
            mUserRepository.disconnectUser();
            Completable result = Completable.complete();
            mTracesComponent.traceOut();
            return result;
        });
        mTracesComponent.traceOut();
        return completable;
    }
}
