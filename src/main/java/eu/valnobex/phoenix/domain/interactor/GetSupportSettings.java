/*
 * Reads the support settings from the use case repository as a Single. makeSingle() hands null to
 * the inherited makeSingle, and doMakeSingle returns a deferred Single so the repository is
 * queried once per subscription. A BaseException from the repository is emitted as an error rather
 * than thrown; traceIn and traceOut run once around building the Single and again around each
 * deferred read.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.model.SupportSettings;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class GetSupportSettings extends SingleUseCase<SingleUseCase.NoValue, SupportSettings> {

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    public GetSupportSettings(ThreadExecutor executor,
                      PostExecutionThread postExecutionThread,
                      TracesComponent tracesComponent,
                      IUseCaseRepository useCaseRepository
    ) {
        super(executor, postExecutionThread);
        this.mTracesComponent = tracesComponent;
        this.mUseCaseRepository = useCaseRepository;
    }

    public Single<SupportSettings> makeSingle() {
        // The null argument is never read by doMakeSingle, so callers need no NoValue.
        return makeSingle(null);
    }

    @Override
    protected Single<SupportSettings> doMakeSingle(NoValue argumentValues) {
        mTracesComponent.traceIn();
        Single<SupportSettings> result = Single.defer(()-> {
            mTracesComponent.traceIn();
            Single<SupportSettings> res;
            // Only BaseException is caught, and the catch assigns res instead of returning so
            // traceOut still runs; any other exception leaves the lambda before traceOut.
            try{
                res = Single.just(mUseCaseRepository.getSupportSettings());
            }catch (BaseException e){
                res = Single.error(e);
            }
            mTracesComponent.traceOut();
            return res;
        });
        mTracesComponent.traceOut();
        return result;
    }
}
