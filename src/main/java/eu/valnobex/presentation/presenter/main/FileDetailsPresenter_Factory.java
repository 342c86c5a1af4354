/*
 * Supplies FileDetailsPresenter instances for dependency injection by keeping one Provider per
 * constructor argument. On each get it pulls a value from all eight providers and calls the
 * presenter's constructor in the same order. create wraps a set of providers in a new factory,
 * while newFileDetailsPresenter builds a presenter straight from ready values. Whether two
 * presenters share an Activity or bus depends on how those providers are scoped, not on this
 * class.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class FileDetailsPresenter_Factory implements Factory<FileDetailsPresenter> {
  /**
   * Providers are kept unresolved; no dependency is fetched until get runs.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Only stores the providers. A null provider is not checked here and would fail later, inside
   * get.
   */
  public FileDetailsPresenter_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider, Provider<Bus> busProvider,
      Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.busProvider = busProvider;
    this.activityProvider = activityProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  /**
   * Every call builds a new presenter, and with it a new WaitForLoginDispatcher; nothing is cached
   * here. The argument order matches the presenter constructor, and since all eight types differ,
   * a swapped argument would not compile.
   */
  @Override
  public FileDetailsPresenter get() {
    return new FileDetailsPresenter(postExecutionThreadProvider.get(), 
        threadExecutorProvider.get(), fileRepositoryProvider.get(), busProvider.get(), 
        activityProvider.get(), baseNavigatorListenerProvider.get(), 
        tracesComponentProvider.get(), loginComponentProvider.get());
  }

  /**
   * Same result as calling the constructor; the static form lets callers build the factory without
   * naming its constructor.
   */
  public static FileDetailsPresenter_Factory create(
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<Bus> busProvider,
      Provider<Activity> activityProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    return new FileDetailsPresenter_Factory(postExecutionThreadProvider, threadExecutorProvider,
        fileRepositoryProvider, busProvider, activityProvider, baseNavigatorListenerProvider,
        tracesComponentProvider, loginComponentProvider);
  }

  /**
   * Skips the providers entirely, so the caller owns every value passed in.
   */
  public static FileDetailsPresenter newFileDetailsPresenter(PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, FileRepository fileRepository, Bus bus, Activity activity, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent, LoginComponent loginComponent) {
    return new FileDetailsPresenter(postExecutionThread, threadExecutor, fileRepository, bus, activity, baseNavigatorListener, tracesComponent, loginComponent);
  }
}
