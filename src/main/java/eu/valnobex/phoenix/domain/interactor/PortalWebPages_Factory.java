/*
 * Dagger factory for PortalWebPages. It keeps providers for the executor, post-execution thread,
 * use-case repository and traces component. Unlike the sibling factories, the repository comes
 * before the traces component, which mirrors the PortalWebPages constructor signature. get
 * resolves the four providers per call and builds a new object. create and newPortalWebPages give
 * provider-based and direct construction paths.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class PortalWebPages_Factory implements Factory<PortalWebPages> {
  /**
   * Each provider is kept unresolved until get needs it.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public PortalWebPages_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public PortalWebPages get() {
    // The argument order, repository then traces, must stay aligned with the constructor, because
    // swapping them would not type-check only if the types differ, which they do here.
    return new PortalWebPages(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        useCaseRepositoryProvider.get(),
        tracesComponentProvider.get());
  }

  public static PortalWebPages_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new PortalWebPages_Factory(
        executorProvider, postExecutionThreadProvider, useCaseRepositoryProvider, tracesComponentProvider);
  }

  /**
   * Direct construction from resolved dependencies, with the same parameter order as the
   * constructor.
   */
  public static PortalWebPages newPortalWebPages(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      IUseCaseRepository useCaseRepository,
      TracesComponent tracesComponent) {
    return new PortalWebPages(executor, postExecutionThread, useCaseRepository, tracesComponent);
  }
}
