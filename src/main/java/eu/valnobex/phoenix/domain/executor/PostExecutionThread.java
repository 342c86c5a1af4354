package eu.valnobex.phoenix.domain.executor;

import io.reactivex.Scheduler;

/**
 * {@link PostExecutionThread} is an interface to be implemented by a class
 * in charge of defining a {@link io.reactivex.Scheduler scheduler}.
 */
public interface PostExecutionThread {

  /**
   * Scheduler that use case results are delivered on, through observeOn.
   */
  Scheduler getScheduler();

}
