/*
 * Factory implementing dagger.internal.Factory that builds CleanCacheAlarmComponent from three
 * Providers. get() calls each provider anew on every call, so whether dependencies are shared
 * depends on the providers given. create() wraps providers without resolving them.
 * newCleanCacheAlarmComponent skips providers and builds the component from ready instances.
 * Arguments in every path follow the constructor order: post-execution thread, thread executor,
 * traces.
 */
package eu.valnobex.presentation.component.activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;

import javax.inject.Provider;

public final class CleanCacheAlarmComponent_Factory implements Factory<CleanCacheAlarmComponent> {
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public CleanCacheAlarmComponent_Factory(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public CleanCacheAlarmComponent get() {
    // This method caches nothing and returns a new component on each call.
    return new CleanCacheAlarmComponent(
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get(),
        tracesComponentProvider.get());
  }

  public static CleanCacheAlarmComponent_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new CleanCacheAlarmComponent_Factory(postExecutionThreadProvider, threadExecutorProvider, tracesComponentProvider);
  }

  public static CleanCacheAlarmComponent newCleanCacheAlarmComponent(
      PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor,
      TracesComponent tracesComponent) {
    return new CleanCacheAlarmComponent(postExecutionThread, threadExecutor, tracesComponent);
  }
}
