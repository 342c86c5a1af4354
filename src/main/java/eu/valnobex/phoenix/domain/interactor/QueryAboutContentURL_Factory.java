/*
 * Produces QueryAboutContentURL instances for Dagger from three providers: thread executor,
 * post-execution thread and content repository. get resolves them on every call and constructs a
 * fresh use case. create only packages providers, while newQueryAboutContentURL builds from
 * concrete values.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;

import javax.inject.Provider;

public final class QueryAboutContentURL_Factory implements Factory<QueryAboutContentURL> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Unlike the other factories, this one needs no traces provider, because the use case does no
   * tracing.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  public QueryAboutContentURL_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public QueryAboutContentURL get() {
    // Arguments follow the constructor order: executor, post-execution thread, repository.
    return new QueryAboutContentURL(
        executorProvider.get(), postExecutionThreadProvider.get(), contentRepositoryProvider.get());
  }

  public static QueryAboutContentURL_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ContentRepository> contentRepositoryProvider) {
    return new QueryAboutContentURL_Factory(
        executorProvider, postExecutionThreadProvider, contentRepositoryProvider);
  }

  /**
   * Bypasses providers for callers that already hold all three dependencies.
   */
  public static QueryAboutContentURL newQueryAboutContentURL(
      ThreadExecutor executor, PostExecutionThread postExecutionThread, ContentRepository contentRepository) {
    return new QueryAboutContentURL(executor, postExecutionThread, contentRepository);
  }
}
