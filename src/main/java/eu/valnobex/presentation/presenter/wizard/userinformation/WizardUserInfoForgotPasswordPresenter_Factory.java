/*
 * Builds WizardUserInfoForgotPasswordPresenter instances for dependency injection from five
 * javax.inject Providers, one per constructor argument. The constructor and create only store the
 * providers and resolve nothing. Resolution happens in get, which asks each provider for a value
 * and calls the presenter's package-private constructor. newWizardUserInfoForgotPasswordPresenter
 * skips the providers and builds a presenter straight from ready instances.
 */
package eu.valnobex.presentation.presenter.wizard.userinformation;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class WizardUserInfoForgotPasswordPresenter_Factory implements Factory<WizardUserInfoForgotPasswordPresenter> {
  /**
   * The providers are declared in the presenter constructor's parameter order, which get and both
   * static methods keep: executor, post-execution thread, repository, navigator listener, tracing
   * component.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public WizardUserInfoForgotPasswordPresenter_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public WizardUserInfoForgotPasswordPresenter get() {
    return new WizardUserInfoForgotPasswordPresenter(threadExecutorProvider.get(), postExecutionThreadProvider.get(), userRepositoryProvider.get(), baseNavigatorListenerProvider.get(), tracesComponentProvider.get());
  }

  /**
   * This static entry point is the same as the constructor; it stores the providers without
   * resolving them.
   */
  public static WizardUserInfoForgotPasswordPresenter_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new WizardUserInfoForgotPasswordPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, baseNavigatorListenerProvider, tracesComponentProvider);
  }

  /**
   * Lets callers outside the package reach the package-private constructor with dependencies they
   * have already resolved.
   */
  public static WizardUserInfoForgotPasswordPresenter newWizardUserInfoForgotPasswordPresenter(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      UserRepository userRepository, BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent) {
    return new WizardUserInfoForgotPasswordPresenter(threadExecutor, postExecutionThread, userRepository, baseNavigatorListener, tracesComponent);
  }
}
