/*
 * Supplies RetrieveP12FilePathComponent instances for dependency injection from six Providers:
 * thread executor, post-execution thread, file repository, user repository, navigator listener and
 * tracing component. get resolves every provider on each call and passes the values to the
 * package-private constructor in that order. create and newRetrieveP12FilePathComponent offer the
 * same construction as static helpers, one from providers and one from resolved values.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class RetrieveP12FilePathComponent_Factory implements Factory<RetrieveP12FilePathComponent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Parameter order follows the component constructor, with the file repository before the user
   * repository, not the order in which the component declares its fields.
   */
  public RetrieveP12FilePathComponent_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public RetrieveP12FilePathComponent get() {
    // Each call resolves all six providers and builds a new component, so every result gets fresh
    // provider values and the factory holds no component itself.
    return new RetrieveP12FilePathComponent(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        fileRepositoryProvider.get(),
        userRepositoryProvider.get(),
        baseNavigatorListenerProvider.get(),
        tracesComponentProvider.get());
  }

  /**
   * Only stores the providers in a new factory; nothing is resolved until get is called.
   */
  public static RetrieveP12FilePathComponent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new RetrieveP12FilePathComponent_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        fileRepositoryProvider,
        userRepositoryProvider,
        baseNavigatorListenerProvider,
        tracesComponentProvider);
  }

  /**
   * Bypasses the providers and hands already resolved dependencies straight to the constructor, in
   * the same order as get uses.
   */
  public static RetrieveP12FilePathComponent newRetrieveP12FilePathComponent(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      FileRepository fileRepository,
      UserRepository userRepository,
      BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent) {
    return new RetrieveP12FilePathComponent(
        threadExecutor,
        postExecutionThread,
        fileRepository,
        userRepository,
        baseNavigatorListener,
        tracesComponent);
  }
}
