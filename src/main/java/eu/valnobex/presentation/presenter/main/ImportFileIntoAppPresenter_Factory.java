/*
 * Supplies ImportFileIntoAppPresenter instances to Dagger from four providers, one for each
 * constructor parameter. The constructor and create only store the providers. get resolves all
 * four and calls the presenter constructor each time, while newImportFileIntoAppPresenter builds a
 * presenter from values the caller already holds.
 */
package eu.valnobex.presentation.presenter.main;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import javax.inject.Provider;

public final class ImportFileIntoAppPresenter_Factory implements Factory<ImportFileIntoAppPresenter> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Stores the providers without calling them, so dependencies are looked up on each get.
   */
  public ImportFileIntoAppPresenter_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FileRepository> fileRepositoryProvider, Provider<TracesComponent> tracesComponentProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ImportFileIntoAppPresenter get() {
    // A new presenter is built on every call from freshly requested provider values, in the
    // constructor's parameter order. The factory keeps no reference to the instances it returns.
    return new ImportFileIntoAppPresenter(
        postExecutionThreadProvider.get(), 
        threadExecutorProvider.get(), 
        fileRepositoryProvider.get(), 
        tracesComponentProvider.get());
  }

  public static ImportFileIntoAppPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FileRepository> fileRepositoryProvider, Provider<TracesComponent> tracesComponentProvider) {
    return new ImportFileIntoAppPresenter_Factory(
        postExecutionThreadProvider, 
        threadExecutorProvider, 
        fileRepositoryProvider, 
        tracesComponentProvider);
  }

  /**
   * Direct construction path that bypasses the providers. It takes the four dependencies already
   * resolved, in the same order that get passes them.
   */
  public static ImportFileIntoAppPresenter newImportFileIntoAppPresenter(
      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, FileRepository fileRepository, TracesComponent tracesComponent) {
    return new ImportFileIntoAppPresenter(postExecutionThread, threadExecutor, fileRepository, tracesComponent);
  }
}
