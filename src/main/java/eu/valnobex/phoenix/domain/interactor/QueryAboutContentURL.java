/*
 * Returns the about-page content URL from the content repository as a Single<String>. It runs
 * through SingleUseCase, so the URL is fetched on the thread executor and delivered on the
 * post-execution scheduler.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Use case 'QueryAboutContentURL'
 */
@PerApplication
public class QueryAboutContentURL extends SingleUseCase<SingleUseCase.NoValue, String> {

    private final ContentRepository mContentRepository;

    @Inject
    public QueryAboutContentURL(
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final ContentRepository contentRepository) {
        super(threadExecutor, postExecutionThread);
        mContentRepository = contentRepository;
    }


    /**
     * Get a Single for this useCase
     *
     * return a Single
     */
    public Single<String> makeSingle() {
        // null fills the unused NoValue parameter.
        return super.makeSingle(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Single<String> doMakeSingle(final NoValue noValue) {
        // Defer reads the URL at subscription, once per subscriber. Anything thrown there,
        // including Single.just rejecting a null URL, is delivered by RxJava as an error.
        return Single.defer( () -> Single.just(mContentRepository.getAboutContentURL()));
    }
}
