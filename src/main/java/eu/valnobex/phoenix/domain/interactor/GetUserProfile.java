/*
 * Fetches the user profile from the use-case repository as a one-shot Single. makeSingle passes no
 * request value and hands off to SingleUseCase, which subscribes on the thread executor and
 * delivers on the post-execution scheduler. doMakeSingle only builds a deferred Single, so the
 * repository is not touched until something subscribes.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.model.UserProfile;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
@SuppressWarnings("WeakerAccess")
public class GetUserProfile extends SingleUseCase<SingleUseCase.NoValue, UserProfile> {

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    GetUserProfile(
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final TracesComponent tracesComponent,
            final IUseCaseRepository useCaseRepository) {
        super(threadExecutor, postExecutionThread);
        mTracesComponent = tracesComponent;
        mUseCaseRepository = useCaseRepository;
    }


    /**
     * Execute this useCase
     *
     */
    public Single<UserProfile> makeSingle() {
        // Passes null as the NoValue argument; doMakeSingle never reads it.
        return super.makeSingle(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Single<UserProfile> doMakeSingle(final NoValue noValue) {
        // This outer trace pair brackets only the building of the deferred Single, not the
        // repository read.
        mTracesComponent.traceIn();
        // Defer runs the lambda once per subscription, so every subscriber triggers its own
        // repository call on the executor thread.
        final Single<UserProfile> single = Single.defer( () -> {
            mTracesComponent.traceIn();
            try {
                final Single<UserProfile> result = Single.just(mUseCaseRepository.getUserProfile());

                mTracesComponent.traceOut();
                return result;
            }
            catch (final BaseException e) {
                final Single<UserProfile> result = Single.error(e);
                mTracesComponent.traceOut();
                return result;
            }
        });
        mTracesComponent.traceOut();
        return single;
    }
}
