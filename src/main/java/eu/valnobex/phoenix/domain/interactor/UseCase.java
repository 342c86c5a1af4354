package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for use cases that emit their results as an {@link Observable}. The work runs on the
 * {@link ThreadExecutor} and the results reach the observer on the {@link PostExecutionThread}.
 */
public abstract class UseCase<T> {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.mThreadExecutor = threadExecutor;
        this.mPostExecutionThread = postExecutionThread;
    }

    /**
     * Builds the {@link Observable} of this use case, without any scheduler details.
     */
    protected abstract Observable<T> buildUseCaseObservable();

    /**
     * Runs the use case and hands its results to the observer.
     */
    public void execute(Observer<T> observer) {
        buildUseCaseObservable()
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler())
                .subscribe(observer);
    }
}
