/*
 * Creates PhotoPresenter instances for Dagger from providers of the thread executor, the
 * post-execution thread and the file repository. The constructor and create only keep the
 * providers. get asks each provider for a value and builds a new presenter per call, and
 * newPhotoPresenter does the same from values already resolved.
 */
package eu.valnobex.presentation.presenter.main;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class PhotoPresenter_Factory implements Factory<PhotoPresenter> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public PhotoPresenter_Factory(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FileRepository> fileRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public PhotoPresenter get() {
    // The order follows the constructor: thread executor, then post-execution thread, then
    // repository. A new presenter is returned each time.
    return new PhotoPresenter(
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        fileRepositoryProvider.get());
  }

  public static PhotoPresenter_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<FileRepository> fileRepositoryProvider) {
    return new PhotoPresenter_Factory(
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        fileRepositoryProvider);
  }

  /**
   * Builds a presenter without providers, from dependencies the caller has already resolved.
   */
  public static PhotoPresenter newPhotoPresenter(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FileRepository fileRepository) {
    return new PhotoPresenter(threadExecutor, postExecutionThread, fileRepository);
  }
}
