/*
 * Builds RecipientListPresenter instances from eight providers, one for each constructor argument.
 * get resolves every provider on each call and passes the values in constructor order, so each
 * call yields a new presenter. create wraps providers in a new factory, and
 * newRecipientListPresenter calls the constructor directly with values that are already resolved.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class RecipientListPresenter_Factory implements Factory<RecipientListPresenter> {
  /**
   * Fields follow the constructor parameters in order, and get passes the resolved values in that
   * same order.
   */
  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public RecipientListPresenter_Factory(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public RecipientListPresenter get() {
    // Each call resolves all eight providers, and the presenter constructor creates its own
    // WaitForLoginDispatcher, so presenters from one factory never share a dispatcher.
    return new RecipientListPresenter(
        baseNavigatorListenerProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get(),
        fileRepositoryProvider.get(),
        busProvider.get(),
        contextProvider.get(),
        tracesComponentProvider.get(),
        loginComponentProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static RecipientListPresenter_Factory create(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<Bus> busProvider,
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    return new RecipientListPresenter_Factory(
        baseNavigatorListenerProvider,
        postExecutionThreadProvider,
        threadExecutorProvider,
        fileRepositoryProvider,
        busProvider,
        contextProvider,
        tracesComponentProvider,
        loginComponentProvider);
  }

  /**
   * Bypasses the providers. The presenter constructor has no access modifier, so this public
   * method in the same package is what lets code in other packages build one directly.
   */
  public static RecipientListPresenter newRecipientListPresenter(
      BaseNavigatorListener baseNavigatorListener,
      PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      FileRepository fileRepository,
      Bus bus,
      Context pContext,
      TracesComponent tracesComponent,
      LoginComponent loginComponent) {
    return new RecipientListPresenter(
        baseNavigatorListener,
        postExecutionThread,
        threadExecutor,
        fileRepository,
        bus,
        pContext,
        tracesComponent,
        loginComponent);
  }
}
