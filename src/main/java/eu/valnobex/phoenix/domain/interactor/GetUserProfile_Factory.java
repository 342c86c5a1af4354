/*
 * Dagger factory that creates GetUserProfile use cases from providers of a thread executor, a
 * post-execution thread, a traces component and a use-case repository. get resolves all four on
 * every call and constructs a fresh object. create wraps a set of providers into a factory, and
 * newGetUserProfile constructs directly from resolved values. Being in the same package is what
 * lets it reach GetUserProfile's package-private constructor.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class GetUserProfile_Factory implements Factory<GetUserProfile> {
  /**
   * All four providers are held as given and only queried inside get.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public GetUserProfile_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  @Override
  public GetUserProfile get() {
    // Provider results are passed in the constructor's parameter order: executor, post-execution
    // thread, traces, repository.
    return new GetUserProfile(
        executorProvider.get(),
        postExecutionThreadProvider.get(),
        tracesComponentProvider.get(),
        useCaseRepositoryProvider.get());
  }

  public static GetUserProfile_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new GetUserProfile_Factory(
        executorProvider, postExecutionThreadProvider, tracesComponentProvider, useCaseRepositoryProvider);
  }

  /**
   * No providers are involved; this suits callers that already have the dependencies in hand.
   */
  public static GetUserProfile newGetUserProfile(
      ThreadExecutor executor,
      PostExecutionThread postExecutionThread,
      TracesComponent tracesComponent,
      IUseCaseRepository useCaseRepository) {
    return new GetUserProfile(executor, postExecutionThread, tracesComponent, useCaseRepository);
  }
}
