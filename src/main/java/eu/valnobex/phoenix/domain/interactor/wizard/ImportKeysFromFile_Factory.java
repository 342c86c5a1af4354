/*
 * Builds ImportKeysFromFile objects for dependency injection from four stored providers that match
 * the constructor's arguments in order. The providers are read only when get() runs, so
 * dependencies are resolved per request rather than when the factory is created. create() returns
 * a factory around the given providers, and newImportKeysFromFile() builds directly from ready
 * instances.
 */
package eu.valnobex.phoenix.domain.interactor.wizard;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class ImportKeysFromFile_Factory implements Factory<ImportKeysFromFile> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ImportKeysFromFile_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ImportKeysFromFile get() {
    // The use case constructor is package-private, and this factory can call it because both
    // classes are in the same package. Each call returns a new instance, with each provider read
    // once.
    return new ImportKeysFromFile(
        executorProvider.get(),
        threadProvider.get(),
        useCaseRepositoryProvider.get(),
        tracesComponentProvider.get());
  }

  public static ImportKeysFromFile_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ImportKeysFromFile_Factory(
        executorProvider, threadProvider, useCaseRepositoryProvider, tracesComponentProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved, so no Provider is needed to get
   * an instance this way.
   */
  public static ImportKeysFromFile newImportKeysFromFile(
      ThreadExecutor executor,
      PostExecutionThread thread,
      IUseCaseRepository useCaseRepository,
      TracesComponent tracesComponent) {
    return new ImportKeysFromFile(executor, thread, useCaseRepository, tracesComponent);
  }
}
