/*
 * Produces QueryCurrentCoworker from four providers: thread executor, post-execution thread,
 * traces and repository. They are passed to the package-private constructor in that order. create
 * and the public constructor only keep the providers, and get resolves them and builds a new use
 * case on each call. newQueryCurrentCoworker builds one from values the caller already holds.
 */
package eu.valnobex.phoenix.domain.interactor.coworker;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class QueryCurrentCoworker_Factory implements Factory<QueryCurrentCoworker> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public QueryCurrentCoworker_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  /**
   * A new object on every call, with each provider asked once; nothing is cached in this factory.
   */
  @Override
  public QueryCurrentCoworker get() {
    return 
        new QueryCurrentCoworker(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tracesComponentProvider.get(),
            useCaseRepositoryProvider.get());
  }

  /**
   * Providers are stored, not invoked, so no dependency is resolved until get is called.
   */
  public static QueryCurrentCoworker_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new QueryCurrentCoworker_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        tracesComponentProvider,
        useCaseRepositoryProvider);
  }

  /**
   * Skips providers entirely; because the four parameter types all differ, arguments given in the
   * wrong order do not compile.
   */
  public static QueryCurrentCoworker newQueryCurrentCoworker(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new QueryCurrentCoworker(
        threadExecutor,
        postExecutionThread,
        tracesComponent,
        useCaseRepository);
  }
}
