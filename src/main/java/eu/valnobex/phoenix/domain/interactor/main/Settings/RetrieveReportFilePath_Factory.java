/*
 * Dagger factory for RetrieveReportFilePath, holding a Provider for the thread executor,
 * post-execution thread, user repository and traces component. Each get() pulls one value from
 * each provider and constructs a new use case through newRetrieveReportFilePath. create is a
 * static wrapper around the constructor.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class RetrieveReportFilePath_Factory implements Factory<RetrieveReportFilePath> {
  /**
   * Providers, not resolved values, are stored, so dependencies are looked up only when get()
   * runs.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public RetrieveReportFilePath_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public RetrieveReportFilePath get() {
    return newRetrieveReportFilePath(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        tracesComponentProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same four providers in the same
   * order.
   */
  public static RetrieveReportFilePath_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new RetrieveReportFilePath_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        userRepositoryProvider,
        tracesComponentProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without providers; the
   * parameter order follows the constructor.
   */
  public static RetrieveReportFilePath newRetrieveReportFilePath(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository,
      TracesComponent tracesComponent) {
    return new RetrieveReportFilePath(
        threadExecutor, postExecutionThread, userRepository, tracesComponent);
  }
}
