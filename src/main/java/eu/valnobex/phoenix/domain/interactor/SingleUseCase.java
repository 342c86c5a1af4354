package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for use cases that yield exactly one result or one error. Subclasses supply the work in
 * doMakeSingle.
 */
public abstract class SingleUseCase<
        ArgumentValues extends SingleUseCase.RequestValues,
        ResultType> {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;

    public SingleUseCase(final ThreadExecutor threadExecutor,
                         final PostExecutionThread postExecutionThread) {
        this.mThreadExecutor = threadExecutor;
        this.mPostExecutionThread = postExecutionThread;
    }

    /**
     * Executes the current use case.
     *
     * @param parameters: the request values
     * @return the created Single use case
     */
    public Single<ResultType> makeSingle(final ArgumentValues parameters) {
        // doMakeSingle runs right away on the caller's thread. Subscription work runs on a
        // scheduler wrapping the thread executor, and the result is delivered on the
        // post-execution scheduler. Subclasses therefore wrap their work in defer to keep it off
        // the caller's thread.
        return doMakeSingle(parameters)
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler());
    }

    /**
     * HOOK override this method to implement the functional
     * generate the UseCase Single
     *
     * @param values  the requests values
     * @return the single to create
     */
    protected abstract Single<ResultType> doMakeSingle(final ArgumentValues values);


    /**
     * Request values class
     * 注意：该结构仅作父类！
     */
    public interface RequestValues {
    }

    /**
     * No value use case
     */
    public static class NoValue implements RequestValues {
    }
}
