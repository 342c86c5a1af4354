/*
 * Builds DisconnectUser instances for dependency injection from four Providers, one per
 * constructor argument. get() resolves the thread executor, post-execution thread, user repository
 * and trace component in that order and passes them to a new DisconnectUser. create() packages the
 * providers into a factory, and newDisconnectUser() builds from values already in hand. Sitting in
 * the same package lets the factory call DisconnectUser's package-private constructor.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class DisconnectUser_Factory implements Factory<DisconnectUser> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public DisconnectUser_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public DisconnectUser get() {
    // A new instance per call; any sharing across calls comes from the providers or from whatever
    // wraps this factory.
    return new DisconnectUser(executorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), tracesComponentProvider.get());
  }

  public static DisconnectUser_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new DisconnectUser_Factory(executorProvider, postExecutionThreadProvider, userRepositoryProvider, tracesComponentProvider);
  }

  /**
   * Bypasses providers entirely, so no lazy resolution takes place.
   */
  public static DisconnectUser newDisconnectUser(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, UserRepository userRepository,
      TracesComponent tracesComponent) {
    return new DisconnectUser(executor, postExecutionThread, userRepository, tracesComponent);
  }
}
