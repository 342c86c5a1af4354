/*
 * Reads the lock settings from the use case repository and returns them as a Single. makeSingle()
 * passes null through the inherited makeSingle, and doMakeSingle builds a deferred Single whose
 * supplier calls the repository on each subscription. A BaseException becomes an error signal;
 * traceIn and traceOut run once when the Single is built and again inside each subscription.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.model.LockSettings;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class GetLockSettings extends SingleUseCase<SingleUseCase.NoValue, LockSettings> {

    private final TracesComponent mTracesComponents;
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    public GetLockSettings(ThreadExecutor executor, PostExecutionThread postExecutionThread, TracesComponent tracesComponents, IUseCaseRepository useCaseRepository) {
        super(executor, postExecutionThread);
        this.mTracesComponents = tracesComponents;
        this.mUseCaseRepository = useCaseRepository;
    }

    public Single<LockSettings> makeSingle() {
        // Passes null as the argument; doMakeSingle never reads it, so no NoValue instance is
        // needed.
        return makeSingle(null);
    }

    @Override
    protected Single<LockSettings> doMakeSingle(NoValue argumentValues) {
        mTracesComponents.traceIn();
        // Because of the defer, building the Single does not touch the repository; the read
        // happens only when subscribed.
        Single<LockSettings> result = Single.defer(()-> {
            mTracesComponents.traceIn();
            Single<LockSettings> res;
            try{
                res = Single.just(mUseCaseRepository.getLockSettings());
            }catch (BaseException e){
                res = Single.error(e);
            }
            mTracesComponents.traceOut();
            return res;
        });
        mTracesComponents.traceOut();
        return result;
    }
}
