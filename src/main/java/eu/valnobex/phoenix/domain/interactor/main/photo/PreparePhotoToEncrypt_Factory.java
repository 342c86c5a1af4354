/*
 * Builds PreparePhotoToEncrypt objects for dependency injection from four stored providers, one
 * per constructor argument and in the same order. The providers are read only when get() runs, so
 * each dependency is resolved at the moment an instance is requested, not when the factory is
 * made. create() is the static way to obtain a factory, and newPreparePhotoToEncrypt() skips
 * providers and takes instances that are already resolved.
 */
package eu.valnobex.phoenix.domain.interactor.main.photo;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class PreparePhotoToEncrypt_Factory implements Factory<PreparePhotoToEncrypt> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public PreparePhotoToEncrypt_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public PreparePhotoToEncrypt get() {
    // Every call creates a new use case and nothing is cached here. Each provider's get() is
    // called once per call, in constructor argument order.
    return new PreparePhotoToEncrypt(
        executorProvider.get(),
        threadProvider.get(),
        fileRepositoryProvider.get(),
        tracesComponentProvider.get());
  }

  public static PreparePhotoToEncrypt_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new PreparePhotoToEncrypt_Factory(
        executorProvider, threadProvider, fileRepositoryProvider, tracesComponentProvider);
  }

  /**
   * No provider is consulted on this path, so the caller must pass every dependency itself.
   */
  public static PreparePhotoToEncrypt newPreparePhotoToEncrypt(
      ThreadExecutor executor,
      PostExecutionThread thread,
      FileRepository fileRepository,
      TracesComponent tracesComponent) {
    return new PreparePhotoToEncrypt(executor, thread, fileRepository, tracesComponent);
  }
}
