/*
 * Dagger factory for CheckPasswordValidity. It holds one Provider per constructor dependency and,
 * on each get(), pulls a value from every provider in constructor order and builds a new use case
 * through newCheckPasswordValidity. create is a static shortcut for the constructor, and
 * newCheckPasswordValidity constructs directly from dependencies that are already resolved.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class CheckPasswordValidity_Factory implements Factory<CheckPasswordValidity> {
  /**
   * Providers are kept rather than values, so each get() resolves its dependencies at the moment
   * it is called.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public CheckPasswordValidity_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  @Override
  public CheckPasswordValidity get() {
    return newCheckPasswordValidity(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        tracesComponentProvider.get(),
        useCaseRepositoryProvider.get());
  }

  public static CheckPasswordValidity_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new CheckPasswordValidity_Factory(
        executorProvider, postExecutionThreadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * The argument order must match the CheckPasswordValidity constructor: executor, post-execution
   * thread, traces, repository.
   */
  public static CheckPasswordValidity newCheckPasswordValidity(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new CheckPasswordValidity(
        executor, postExecutionThread, tracesComponent, useCaseRepository);
  }
}
