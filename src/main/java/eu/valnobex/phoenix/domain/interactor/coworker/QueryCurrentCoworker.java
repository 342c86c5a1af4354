/*
 * Wraps the repository's current-coworker lookup in a Single that performs the lookup only when
 * subscribed. makeSingle() passes null as the NoValue request, and doMakeSingle ignores that
 * argument and defers the repository call. A BaseException from the repository becomes the
 * Single's error instead of being thrown at the subscriber.
 */
package eu.valnobex.phoenix.domain.interactor.coworker;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class QueryCurrentCoworker extends SingleUseCase<SingleUseCase.NoValue, Coworker> {
    
    @Inject
    QueryCurrentCoworker(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            TracesComponent tracesComponent,
            IUseCaseRepository useCaseRepository) {
        
        super(threadExecutor, postExecutionThread);
        mTracesComponent = tracesComponent;
        mUseCaseRepository = useCaseRepository;
    }
    
    /**
     * Passing null is fine here because doMakeSingle never reads its argument.
     */
    public Single<Coworker> makeSingle() {
        return makeSingle(null);
    }
    
    @Override
    protected Single<Coworker> doMakeSingle(NoValue noValue) {
        mTracesComponent.traceIn();
        // Each subscription queries the repository again, so the coworker is read fresh rather
        // than fixed when the Single is built.
        Single<Coworker> single = Single.defer(() -> {
            Single result;
            try {
                // In RxJava 2 Single.just rejects null, so a null coworker also ends as an error
                // of the deferred Single.
                result = Single.just(mUseCaseRepository.getCurrentCoworker());
            } catch (BaseException exception) {
                result = Single.error(exception);
            }
            return result;
        });
        mTracesComponent.traceOut();
        return single;
    }
    
    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;
}
