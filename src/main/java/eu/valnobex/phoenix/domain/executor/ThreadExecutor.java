package eu.valnobex.phoenix.domain.executor;

import java.util.concurrent.Executor;

/**
 * {@link ThreadExecutor} is an interface for a class in charge of executing use cases
 * off the UI thread.
 */
public interface ThreadExecutor extends Executor {
}
