/*
 * Builds IsUserConnected instances for dependency injection from four Providers matching the
 * constructor's parameters. get() resolves the executor, post-execution thread, use-case
 * repository and trace component and hands them to a new IsUserConnected, whose constructor also
 * writes a trace entry and exit. create() wraps providers into a factory, and newIsUserConnected()
 * builds from ready values. Being in the same package lets it reach the package-private
 * constructor.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class IsUserConnected_Factory implements Factory<IsUserConnected> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public IsUserConnected_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public IsUserConnected get() {
    // Each call resolves all four providers again and yields a separate instance.
    return new IsUserConnected(executorProvider.get(), threadProvider.get(), useCaseRepositoryProvider.get(), tracesComponentProvider.get());
  }

  public static IsUserConnected_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new IsUserConnected_Factory(executorProvider, threadProvider, useCaseRepositoryProvider, tracesComponentProvider);
  }

  /**
   * No provider is involved here; the caller supplies the dependencies directly.
   */
  public static IsUserConnected newIsUserConnected(ThreadExecutor executor,
      PostExecutionThread thread, IUseCaseRepository useCaseRepository,
      TracesComponent tracesComponent) {
    return new IsUserConnected(executor, thread, useCaseRepository, tracesComponent);
  }
}
