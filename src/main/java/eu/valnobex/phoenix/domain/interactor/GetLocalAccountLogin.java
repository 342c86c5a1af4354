package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * This Use Case gets the locally preferred account login for biometric authentication
 */
@PerApplication
public class GetLocalAccountLogin extends SingleUseCase<SingleUseCase.NoValue, Optional<String>> {

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;

    /**
     * Package-private constructor, so only code in this package, such as its factory, can create
     * it.
     */
    @Inject
    GetLocalAccountLogin(ThreadExecutor executor,
                         PostExecutionThread postExecutionThread,
                         TracesComponent tracesComponent,
                         IUseCaseRepository useCaseRepository) {

        super(executor, postExecutionThread);
        this.mTracesComponent = tracesComponent;
        this.mUseCaseRepository = useCaseRepository;
    }

    public Single<Optional<String>> makeSingle() {
        // Passes null straight to doMakeSingle, so no executor or post-execution scheduler is
        // applied here. The repository is read on the subscribing thread.
        return doMakeSingle(null);
    }

    @Override
    protected Single<Optional<String>> doMakeSingle(NoValue requestValues) {
        // The traces cover only the building of the Single. The repository read happens later,
        // once per subscription.
        mTracesComponent.traceIn();

        // Defer the operation in order to allow multiple observables
        // Each observable will be able to have it's own result status
        Single<Optional<String>> single = Single.defer(() -> Single.just(mUseCaseRepository.getLocalAccountLogin()));

        mTracesComponent.traceOut();
        return single;
    }
}
