/*
 * Supplies IsP12File instances to Dagger. It holds providers for the executor, post-execution
 * thread, traces component and use-case repository. get draws one value from each provider per
 * call and returns a new use case. The static create and newIsP12File give the wiring code a
 * provider-based path and a direct path. The factory shares IsP12File's package so it can call
 * that class's package-private constructor.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class IsP12File_Factory implements Factory<IsP12File> {
  /**
   * Stored as a Provider so resolution is postponed until get.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public IsP12File_Factory(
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
  public IsP12File get() {
    // No caching takes place here; two calls to get yield two distinct IsP12File objects.
    return new IsP12File(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        tracesComponentProvider.get(),
        useCaseRepositoryProvider.get());
  }

  /**
   * Only bundles the providers; no provider is queried until get runs.
   */
  public static IsP12File_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new IsP12File_Factory(
        executorProvider, postExecutionThreadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * Builds the use case straight from concrete dependencies without touching any provider.
   */
  public static IsP12File newIsP12File(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new IsP12File(executor, postExecutionThread, tracesComponent, useCaseRepository);
  }
}
