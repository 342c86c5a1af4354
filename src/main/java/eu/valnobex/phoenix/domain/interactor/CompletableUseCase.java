package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * A {@link CompletableUseCase} is similar to an {@link SingleUseCase} except that the RX class is
 * {@link Completable} instead of {@link io.reactivex.Single}.
 */
public abstract class CompletableUseCase<ArgumentValues extends CompletableUseCase.RequestValues> {

    private final ThreadExecutor executor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Both collaborators are stored as given; neither is checked for null here.
     */
    public CompletableUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread) {
        this.executor = executor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Builds a {@link Completable} subscribed on the {@link ThreadExecutor}
     * and observed on the {@link PostExecutionThread} scheduler.
     *
     * @return the {@link Completable} to configure more if needed.
     */
    public Completable makeCompletable(ArgumentValues argumentValues) {
        // doMakeCompletable itself runs on the caller's thread. Only the subscription work moves
        // to the executor, and completion or error is then handed to the post-execution scheduler.
        // Schedulers.from wraps the executor anew on each call.
        return doMakeCompletable(argumentValues)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Build the use case RX stream : SHOULD NOT CONTAINS ANY {@link io.reactivex.Scheduler Scheduler} details
     *
     * @return the build {@link Completable} to configure more if needed.
     */
    protected abstract Completable doMakeCompletable(ArgumentValues argumentValues);

    /**
     * Simple indicator that the use case takes no value.
     */
    public static class NoValue implements RequestValues {}

    /**
     * Indicates that a {@link Completable} use case takes values as entries.
     */
    public interface RequestValues {}
}
