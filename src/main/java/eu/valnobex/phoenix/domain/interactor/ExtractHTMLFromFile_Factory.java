/*
 * Supplies ExtractHTMLFromFile to Dagger from three Providers. create stores them; get resolves
 * the executor, post-execution thread and content repository and passes them to the public
 * constructor in that order, producing a new instance per call. newExtractHTMLFromFile builds one
 * from already resolved values.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import javax.inject.Provider;

public final class ExtractHTMLFromFile_Factory implements Factory<ExtractHTMLFromFile> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  public ExtractHTMLFromFile_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public ExtractHTMLFromFile get() {
    // No caching here: two get calls give two use cases, each with whatever its providers return
    // at that moment.
    return new ExtractHTMLFromFile(executorProvider.get(), postExecutionThreadProvider.get(), contentRepositoryProvider.get());
  }

  public static ExtractHTMLFromFile_Factory create(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new ExtractHTMLFromFile_Factory(executorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Needs no providers, so it suits callers that already hold the three dependencies.
   */
  public static ExtractHTMLFromFile newExtractHTMLFromFile(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, ContentRepository contentRepository) {
    return new ExtractHTMLFromFile(executor, postExecutionThread, contentRepository);
  }
}
