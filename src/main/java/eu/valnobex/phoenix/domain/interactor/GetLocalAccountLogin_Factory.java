/*
 * Supplies GetLocalAccountLogin to Dagger from four Providers: executor, post-execution thread,
 * traces component and use case repository. create keeps the providers, and get resolves all four
 * at call time and passes them to the package-private constructor in the same order, so each get
 * returns a new use case. newGetLocalAccountLogin does the same from resolved values.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class GetLocalAccountLogin_Factory implements Factory<GetLocalAccountLogin> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public GetLocalAccountLogin_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  @Override
  public GetLocalAccountLogin get() {
    // Each provider is asked once per call and nothing is stored, so an exception from any
    // provider makes get fail before a use case exists.
    return new GetLocalAccountLogin(executorProvider.get(), threadProvider.get(), tracesComponentProvider.get(), useCaseRepositoryProvider.get());
  }

  public static GetLocalAccountLogin_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new GetLocalAccountLogin_Factory(executorProvider, threadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * Public, yet it reaches the package-private constructor because this factory sits in the same
   * package.
   */
  public static GetLocalAccountLogin newGetLocalAccountLogin(ThreadExecutor executor,
      PostExecutionThread thread, TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new GetLocalAccountLogin(executor, thread, tracesComponent, useCaseRepository);
  }
}
