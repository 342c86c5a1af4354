/*
 * Reports whether a user is connected by querying the use-case repository, in two forms:
 * makeSingle() returns a deferred Single for reactive callers, and blockingGet() answers at once
 * on the caller's thread. Both read the same repository and trace component held in final fields.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class IsUserConnected extends SingleUseCase<SingleUseCase.NoValue, Boolean> {

    // Repository
    private final IUseCaseRepository mUseCaseRepository;

    // Components
    private final TracesComponent mTracesComponent;

    @Inject
    IsUserConnected(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IUseCaseRepository useCaseRepository, TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        tracesComponent.traceIn();
        mUseCaseRepository = useCaseRepository;
        mTracesComponent = tracesComponent;
        tracesComponent.traceOut();
    }

    public Single<Boolean> makeSingle() {
        return makeSingle(null);
    }

    @Override
    protected Single<Boolean> doMakeSingle(NoValue noValue) {
        // The repository is queried at subscription time, once per subscriber; an exception thrown
        // there becomes the Single's error instead of escaping to the caller.
        return Single.defer(() -> {
            mTracesComponent.traceIn();
            Single<Boolean> result = Single.just(mUseCaseRepository.isUserConnected());
            mTracesComponent.traceOut();
            return result;
        });
    }

    public boolean blockingGet() {
        mTracesComponent.traceIn();
        boolean connected;
        // Unlike the Single path, a BaseException here is logged and reported as false, so a
        // failed check reads as not connected; other exceptions still propagate.
        try {
            connected = mUseCaseRepository.isUserConnected();
        } catch (BaseException e) {
            mTracesComponent.traceError("Exception: %s", e);
            connected = false;
        }
        mTracesComponent.traceOut("result: %b", connected);
        return connected;
    }
}
