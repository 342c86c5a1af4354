/*
 * Builds GetSupportSettings objects for Dagger from four providers: a thread executor, a
 * post-execution thread, a traces component and a use-case repository. The instance method get
 * resolves each provider and passes the results straight to the constructor. The two static
 * methods let the wiring code either wrap a set of providers in a new factory, or build an object
 * directly from dependencies it has already resolved.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class GetSupportSettings_Factory implements Factory<GetSupportSettings> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get is called.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public GetSupportSettings_Factory(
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
  public GetSupportSettings get() {
    // Each call asks every provider again and returns a new object. The factory keeps no instance
    // of its own, so any sharing has to come from the providers or from whatever wraps this
    // factory.
    return new GetSupportSettings(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        tracesComponentProvider.get(),
        useCaseRepositoryProvider.get());
  }

  public static GetSupportSettings_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new GetSupportSettings_Factory(
        executorProvider, postExecutionThreadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold all four dependencies.
   */
  public static GetSupportSettings newGetSupportSettings(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new GetSupportSettings(executor, postExecutionThread, tracesComponent, useCaseRepository);
  }
}
