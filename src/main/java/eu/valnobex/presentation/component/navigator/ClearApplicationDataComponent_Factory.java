/*
 * Supplies ClearApplicationDataComponent instances to callers that hold providers for its six
 * dependencies; that component's constructor is package-private. A factory object stores the
 * providers, set through its constructor or create(), and get() resolves them.
 * newClearApplicationDataComponent skips providers and takes ready values. Living in the same
 * package is what lets both paths reach the non-public constructor.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class ClearApplicationDataComponent_Factory implements Factory<ClearApplicationDataComponent> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  /**
   * Providers are stored without being called, so constructing the factory resolves none of the
   * six dependencies.
   */
  public ClearApplicationDataComponent_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.dialogComponentProvider = dialogComponentProvider;
  }

  @Override
  public ClearApplicationDataComponent get() {
    // Resolves all six providers in constructor order and builds a new component on each call. The
    // order is executor, post-execution thread, file repository, navigator listener, tracer,
    // dialog component. No instance is kept, so two calls yield two separate objects, each holding
    // whatever its providers returned.
    return new ClearApplicationDataComponent(threadExecutorProvider.get(), postExecutionThreadProvider.get(), fileRepositoryProvider.get(), baseNavigatorListenerProvider.get(), tracesComponentProvider.get(), dialogComponentProvider.get());
  }

  public static ClearApplicationDataComponent_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider) {
    // Returns a new factory each time; no factory is shared between calls.
    return new ClearApplicationDataComponent_Factory(threadExecutorProvider, postExecutionThreadProvider, fileRepositoryProvider, baseNavigatorListenerProvider, tracesComponentProvider, dialogComponentProvider);
  }

  /**
   * Bypasses providers entirely; the caller passes already resolved dependencies in the order the
   * constructor expects.
   */
  public static ClearApplicationDataComponent newClearApplicationDataComponent(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      FileRepository fileRepository, BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent, DialogComponent dialogComponent) {
    return new ClearApplicationDataComponent(threadExecutor, postExecutionThread, fileRepository, baseNavigatorListener, tracesComponent, dialogComponent);
  }
}
