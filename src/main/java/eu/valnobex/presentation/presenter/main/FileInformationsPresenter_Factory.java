/*
 * Builds FileInformationsPresenter instances for dependency injection. The constructor, or the
 * static create(), stores eleven providers. Each get() call then pulls one value from every
 * provider and passes them to the presenter's constructor in a fixed order.
 * newFileInformationsPresenter does the same construction but takes already-resolved instances
 * instead of providers. No presenter is cached here, so each get() returns a new object.
 */
package eu.valnobex.presentation.presenter.main;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

/**
 * Holds only providers, never the dependencies themselves, so every dependency is resolved at the
 * moment get() runs rather than when the factory is built.
 */
public final class FileInformationsPresenter_Factory implements Factory<FileInformationsPresenter> {
  /**
   * There is one provider per presenter constructor parameter, listed in the same order as that
   * constructor's parameters.
   */
  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider;

  private final Provider<Bus> busProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Only stores the providers as given; nothing is resolved here, so building the factory calls no
   * provider.
   */
  public FileInformationsPresenter_Factory(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider,
      Provider<Bus> busProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.mimeTypeValidatorComponentProvider = mimeTypeValidatorComponentProvider;
    this.busProvider = busProvider;
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public FileInformationsPresenter get() {
    // Each call asks every provider once. An unscoped provider therefore yields fresh dependencies
    // for each presenter, while a scoped one hands back its shared instance. The argument order
    // must stay aligned with the presenter constructor.
    return new FileInformationsPresenter(
        baseNavigatorListenerProvider.get(),
        postExecutionThreadProvider.get(),
        threadExecutorProvider.get(),
        fileRepositoryProvider.get(),
        mimeTypeValidatorComponentProvider.get(),
        busProvider.get(),
        activityProvider.get(),
        contextProvider.get(),
        tracesComponentProvider.get(),
        dialogComponentProvider.get(),
        loginComponentProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static FileInformationsPresenter_Factory create(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider,
      Provider<Bus> busProvider,
      Provider<FragmentActivity> activityProvider,
      Provider<Context> contextProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<LoginComponent> loginComponentProvider) {
    return new FileInformationsPresenter_Factory(
        baseNavigatorListenerProvider,
        postExecutionThreadProvider,
        threadExecutorProvider,
        fileRepositoryProvider,
        mimeTypeValidatorComponentProvider,
        busProvider,
        activityProvider,
        contextProvider,
        tracesComponentProvider,
        dialogComponentProvider,
        loginComponentProvider);
  }

  /**
   * Builds a presenter directly from instances the caller already holds, bypassing the providers
   * but using the same argument mapping as get().
   */
  public static FileInformationsPresenter newFileInformationsPresenter(
      BaseNavigatorListener baseNavigatorListener,
      PostExecutionThread postExecutionThread,
      ThreadExecutor threadExecutor,
      FileRepository fileRepository,
      MimeTypeValidatorComponent mimeTypeValidatorComponent,
      Bus bus,
      FragmentActivity activity,
      Context context,
      TracesComponent tracesComponent,
      DialogComponent dialogComponent,
      LoginComponent loginComponent) {
    return new FileInformationsPresenter(
        baseNavigatorListener,
        postExecutionThread,
        threadExecutor,
        fileRepository,
        mimeTypeValidatorComponent,
        bus,
        activity,
        context,
        tracesComponent,
        dialogComponent,
        loginComponent);
  }
}
