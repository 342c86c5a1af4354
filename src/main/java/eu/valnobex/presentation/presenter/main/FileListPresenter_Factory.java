/*
 * Builds FileListPresenter instances for Dagger by holding one Provider for each of the eleven
 * constructor dependencies. The instance constructor and the static create method only store the
 * providers, so nothing is resolved until get is called. get then asks every provider for a value
 * and passes the results straight to the presenter constructor. newFileListPresenter does the same
 * construction from values already in hand and skips the providers entirely.
 */
package eu.valnobex.presentation.presenter.main;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.presenter.MimeTypeValidatorComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class FileListPresenter_Factory implements Factory<FileListPresenter> {
  /**
   * The eleven provider fields are set once in the constructor and never reassigned. Each one
   * supplies exactly one constructor argument, and the field order mirrors the argument order used
   * in get and newFileListPresenter.
   */
  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider;

  /**
   * Supplies the hosting FragmentActivity, so a presenter built here is tied to whatever activity
   * this provider returns at the moment get runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<PreparePhotoToEncrypt> preparePhotoToEncryptProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * Keeps references only and calls no provider here, so a binding that cannot be satisfied fails
   * when get runs, not when the factory is built.
   */
  public FileListPresenter_Factory(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FileRepository> fileRepositoryProvider, Provider<Bus> busProvider, Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider, Provider<FragmentActivity> activityProvider, Provider<TracesComponent> tracesComponentProvider, Provider<DialogComponent> dialogComponentProvider, Provider<PreparePhotoToEncrypt> preparePhotoToEncryptProvider, Provider<LoginComponent> loginComponentProvider) {
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.busProvider = busProvider;
    this.mimeTypeValidatorComponentProvider = mimeTypeValidatorComponentProvider;
    this.activityProvider = activityProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.preparePhotoToEncryptProvider = preparePhotoToEncryptProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public FileListPresenter get() {
    // Every call resolves all eleven providers again and constructs a new presenter, so this
    // factory does no caching of its own. Arguments are passed by position, so their order here
    // must match the presenter constructor's parameter order; a reordering whose types still fit
    // would compile and wire the wrong dependency.
    return new FileListPresenter(
        baseNavigatorListenerProvider.get(), 
        postExecutionThreadProvider.get(), 
        threadExecutorProvider.get(), 
        fileRepositoryProvider.get(), 
        busProvider.get(), 
        mimeTypeValidatorComponentProvider.get(), 
        activityProvider.get(), 
        tracesComponentProvider.get(), 
        dialogComponentProvider.get(), 
        preparePhotoToEncryptProvider.get(), 
        loginComponentProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: it stores the same eleven providers in the
   * same order and resolves none of them.
   */
  public static FileListPresenter_Factory create(
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<FileRepository> fileRepositoryProvider, Provider<Bus> busProvider, Provider<MimeTypeValidatorComponent> mimeTypeValidatorComponentProvider, Provider<FragmentActivity> activityProvider, Provider<TracesComponent> tracesComponentProvider, Provider<DialogComponent> dialogComponentProvider, Provider<PreparePhotoToEncrypt> preparePhotoToEncryptProvider, Provider<LoginComponent> loginComponentProvider) {
    return new FileListPresenter_Factory(
        baseNavigatorListenerProvider, 
        postExecutionThreadProvider, 
        threadExecutorProvider, 
        fileRepositoryProvider, 
        busProvider, 
        mimeTypeValidatorComponentProvider, 
        activityProvider, 
        tracesComponentProvider, 
        dialogComponentProvider, 
        preparePhotoToEncryptProvider, 
        loginComponentProvider);
  }

  /**
   * Builds a presenter directly from already resolved values, with no Provider involved, passing
   * them in the same order as get does.
   */
  public static FileListPresenter newFileListPresenter(
      BaseNavigatorListener baseNavigatorListener, PostExecutionThread postExecutionThread, ThreadExecutor threadExecutor, FileRepository fileRepository, Bus bus, MimeTypeValidatorComponent mimeTypeValidatorComponent, FragmentActivity activity, TracesComponent tracesComponent, DialogComponent dialogComponent, PreparePhotoToEncrypt preparePhotoToEncrypt, LoginComponent loginComponent) {
    return new FileListPresenter(baseNavigatorListener, postExecutionThread, threadExecutor, fileRepository, bus, mimeTypeValidatorComponent, activity, tracesComponent, dialogComponent, preparePhotoToEncrypt, loginComponent);
  }
}
