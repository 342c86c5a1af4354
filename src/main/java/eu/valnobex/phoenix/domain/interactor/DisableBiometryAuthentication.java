package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This use case disable the biometric authentication.
 */
@PerApplication
public class DisableBiometryAuthentication extends CompletableUseCase<CompletableUseCase.NoValue> {
    private final TracesComponent mTracesComponent;
    private final ConfigurationService mConfigurationService;

    /**
     * Instantiates a new {@link DisableBiometryAuthentication}.
     */
    @Inject
    DisableBiometryAuthentication(ThreadExecutor executor,
                                  PostExecutionThread postExecutionThread,
                                  TracesComponent tracesComponent,
                                  ConfigurationService configurationService) {
        super(executor, postExecutionThread);
        this.mTracesComponent = tracesComponent;
        this.mConfigurationService = configurationService;
    }

    /**
     * Builds the {@link Completable} of this use case, which takes no argument values.
     *
     * @return the {@link Completable} to configure more if needed.
     */
    public Completable makeCompletable() {
        // Delegates to makeCompletable(ArgumentValues) with null, so its subscribeOn and
        // observeOn are applied.
        return makeCompletable(null);
    }

    /**
     * Disables the biometrics authentication
     *
     * @return a {@link Completable}
     */
    @Override
    protected Completable doMakeCompletable(NoValue requestValues) {
        // traceIn and traceOut bracket only the building of the Completable. The setting change
        // runs later, at subscription, outside this pair.
        mTracesComponent.traceIn();
        // Defer the operation in order to have multiple observables
        // Each observable will be able to have it's own result status
        Completable completable = Completable.defer( () -> {
            // Runs once per subscription, and each subscription writes false again.
            mConfigurationService.setIsBiometryEnabled(false);
            return Completable.complete();
        });
        mTracesComponent.traceOut();
        return completable;
    }
}
