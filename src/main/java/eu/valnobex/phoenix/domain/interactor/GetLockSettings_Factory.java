/*
 * Supplies GetLockSettings to Dagger from four Providers. create stores the executor,
 * post-execution thread, traces component and use case repository providers; get resolves them
 * when called and passes them to the public constructor in that order, so every get returns a new
 * use case. newGetLockSettings builds one from resolved values.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class GetLockSettings_Factory implements Factory<GetLockSettings> {
  /**
   * Providers are stored, not resolved, so dependencies are fetched only when get is called, once
   * per call.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public GetLockSettings_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  @Override
  public GetLockSettings get() {
    // The four values are fetched left to right and matched by position to the constructor's
    // parameters.
    return new GetLockSettings(threadExecutorProvider.get(), postExecutionThreadProvider.get(), tracesComponentProvider.get(), useCaseRepositoryProvider.get());
  }

  public static GetLockSettings_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new GetLockSettings_Factory(threadExecutorProvider, postExecutionThreadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * Skips the providers entirely for callers already holding the dependencies.
   */
  public static GetLockSettings newGetLockSettings(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, TracesComponent tracesComponents,
      IUseCaseRepository useCaseRepository) {
    return new GetLockSettings(executor, postExecutionThread, tracesComponents, useCaseRepository);
  }
}
