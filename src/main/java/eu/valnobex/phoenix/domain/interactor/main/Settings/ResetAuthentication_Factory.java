/*
 * Dagger factory for ResetAuthentication. It stores a Provider for each constructor dependency,
 * and each get() draws one value from every provider and builds a new instance via
 * newResetAuthentication. create wraps the constructor, while newResetAuthentication skips
 * providers and takes dependencies that are already resolved.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class ResetAuthentication_Factory implements Factory<ResetAuthentication> {
  /**
   * The field order differs from CheckPasswordValidity_Factory: here the repository comes before
   * the traces component, mirroring this use case's constructor.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ResetAuthentication_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ResetAuthentication get() {
    return newResetAuthentication(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        tracesComponentProvider.get());
  }

  public static ResetAuthentication_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ResetAuthentication_Factory(
        executorProvider, postExecutionThreadProvider, userRepositoryProvider, tracesComponentProvider);
  }

  /**
   * Arguments are forwarded unchanged in constructor order: executor, post-execution thread, user
   * repository, traces.
   */
  public static ResetAuthentication newResetAuthentication(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      UserRepository userRepository,
      TracesComponent tracesComponent) {
    return new ResetAuthentication(executor, postExecutionThread, userRepository, tracesComponent);
  }
}
