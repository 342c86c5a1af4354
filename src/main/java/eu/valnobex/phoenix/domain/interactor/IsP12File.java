/*
 * Asks the use-case repository whether a given path holds a p12 file and returns the answer as a
 * Single<Boolean>. makeSingle wraps the path in RequestValues and goes through SingleUseCase,
 * which sets the executor and delivery scheduler. doMakeSingle returns a deferred Single, so the
 * check runs at subscription time, once for each subscriber.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
@SuppressWarnings("WeakerAccess")
public class IsP12File extends SingleUseCase<IsP12File.RequestValues, Boolean> {

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    IsP12File(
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
     * @param filePath the full path to check for a p12 file
     */
    public Single<Boolean> makeSingle(String filePath) {
        // The path is captured here but is only read once the deferred Single is subscribed.
        return super.makeSingle(new RequestValues(filePath));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Single<Boolean> doMakeSingle(final RequestValues values) {
        mTracesComponent.traceIn();
        final Single<Boolean> single = Single.defer( () -> {
            mTracesComponent.traceIn();
            try {
                // mFilePath is passed as given. No null or empty check happens here, so how such
                // paths are handled is up to the repository.
                final Single<Boolean> result = Single.just(mUseCaseRepository.isP12File(values.mFilePath));

                mTracesComponent.traceOut();
                return result;
            }
            catch (final BaseException e) {
                final Single<Boolean> result = Single.error(e);
                mTracesComponent.traceOut();
                return result;
            }
        });
        mTracesComponent.traceOut();
        return single;
    }





    /**
     * Request values class
     */
    static class RequestValues implements SingleUseCase.RequestValues {

        private final String mFilePath;


        private RequestValues(String filePath) {
            mFilePath = filePath;
        }
    }
}
