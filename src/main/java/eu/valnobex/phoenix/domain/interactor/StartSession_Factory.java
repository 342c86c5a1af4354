/*
 * Builds StartSession from five providers, one per constructor argument, given in the
 * constructor's order. create and the public constructor only store the providers, and get
 * resolves each of them and constructs a new StartSession on every call. newStartSession
 * constructs one from dependencies already in hand, without providers. Being in StartSession's
 * package lets this class reach the package-private constructor.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class StartSession_Factory implements Factory<StartSession> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public StartSession_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  /**
   * Each call queries all five providers again and returns a new object; this factory keeps no
   * instance, so any sharing depends on what the providers return and on who holds the factory.
   */
  @Override
  public StartSession get() {
    return 
        new StartSession(
            executorProvider.get(),
            threadProvider.get(),
            tracesComponentProvider.get(),
            useCaseRepositoryProvider.get(),
            configurationServiceProvider.get());
  }

  /**
   * Static equivalent of the public constructor; the providers are stored, not called, so nothing
   * is resolved until get.
   */
  public static StartSession_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new StartSession_Factory(
        executorProvider,
        threadProvider,
        tracesComponentProvider,
        useCaseRepositoryProvider,
        configurationServiceProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly. Since all five parameter types
   * differ, arguments passed in the wrong order fail to compile rather than wiring the wrong
   * service.
   */
  public static StartSession newStartSession(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository,
      ConfigurationService configurationService) {
    return new StartSession(
        threadExecutor,
        postExecutionThread,
        tracesComponent,
        useCaseRepository,
        configurationService);
  }
}
