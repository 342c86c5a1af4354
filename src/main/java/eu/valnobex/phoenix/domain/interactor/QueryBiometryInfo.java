/*
 * Gathers four biometry flags into one BiometryInfo Single: three come from the biometry service
 * and one, whether biometry is enabled, from the configuration service. The values are read lazily
 * inside a deferred Single.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.model.BiometryInfo;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class QueryBiometryInfo extends SingleUseCase<SingleUseCase.NoValue, BiometryInfo> {

    private final BiometryService mBiometryService;
    private final TracesComponent mTracesComponent;
    private final ConfigurationService mConfigurationService;

    @Inject
    public QueryBiometryInfo(
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final BiometryService biometryService,
            final TracesComponent tracesComponent,
            final ConfigurationService configurationService) {
        super(threadExecutor, postExecutionThread);
        mBiometryService = biometryService;
        mTracesComponent = tracesComponent;
        mConfigurationService = configurationService;
    }


    /**
     * Get a Single for this useCase
     *
     * return a Single
     */
    public Single<BiometryInfo> makeSingle() {
        // Calls doMakeSingle directly instead of super.makeSingle, so SingleUseCase adds no
        // subscribeOn or observeOn. The flags are read on whichever thread subscribes.
        return doMakeSingle(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Single<BiometryInfo> doMakeSingle(final NoValue noValue) {
        // The trace pair covers only the creation of the deferred Single, not the flag reads.
        mTracesComponent.traceIn();
        // Each subscription re-reads all four flags in argument order, so the result reflects the
        // state at subscription time rather than at creation.
        final Single<BiometryInfo> biomSingle = Single.defer( () -> Single.just(new BiometryInfo(
                    mBiometryService.canUseBiometry(),
                    mBiometryService.hasEnrolledFingerprints(),
                    mBiometryService.hasSecretKey(),
                    mConfigurationService.isBiometryEnabled()))
        );
        mTracesComponent.traceOut();
        return biomSingle;
    }
}
