/*
 * Resets the user's authentication by adapting UserRepository.resetAuthentication into a
 * Completable. doMakeCompletable is the only building step. Its RequestValues carries no data, so
 * any instance works as input.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.CompletableUseCase;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PerApplication
public class ResetAuthentication extends CompletableUseCase<ResetAuthentication.RequestValues> {

    private final UserRepository mUserRepository;
    private final TracesComponent mTracesComponent;

    @Inject
    public ResetAuthentication(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               UserRepository userRepository, TracesComponent tracesComponent) {

        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mTracesComponent = tracesComponent;
    }

    @Override
    protected Completable doMakeCompletable(RequestValues requestValues) {

        mTracesComponent.traceIn();

        // ignoreElements drops whatever items the repository stream emits and keeps only its
        // completion or error, so subscribers learn just whether the reset finished.
        final Completable resetAuthenticationCompletable = mUserRepository.resetAuthentication().ignoreElements();

        mTracesComponent.traceOut();

        return resetAuthenticationCompletable;
    }

    /**
     * Empty marker type required by the CompletableUseCase generic signature.
     */
    static class RequestValues implements CompletableUseCase.RequestValues {

    }
}
