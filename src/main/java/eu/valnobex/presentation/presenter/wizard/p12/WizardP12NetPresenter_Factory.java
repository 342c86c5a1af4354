/*
 * Builds WizardP12NetPresenter instances for Dagger dependency injection. Each of the six
 * providers supplies one constructor argument. On every call, get asks each provider for a value
 * and passes the values in the constructor's parameter order. create wraps a set of providers in a
 * new factory. newWizardP12NetPresenter calls the constructor directly with ready values, which
 * gives callers outside the package a public route to the package-private constructor.
 */
package eu.valnobex.presentation.presenter.wizard.p12;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WizardP12NetPresenter_Factory implements Factory<WizardP12NetPresenter> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Bus> busProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public WizardP12NetPresenter_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Bus> busProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.busProvider = busProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public WizardP12NetPresenter get() {
    // Builds a new presenter on every call, with arguments in the constructor's order: thread
    // executor, post-execution thread, bus, repository, navigator listener, traces component.
    return new WizardP12NetPresenter(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        busProvider.get(),
        userRepositoryProvider.get(),
        baseNavigatorListenerProvider.get(),
        tracesComponentProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same providers.
   */
  public static WizardP12NetPresenter_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Bus> busProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new WizardP12NetPresenter_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        busProvider,
        userRepositoryProvider,
        baseNavigatorListenerProvider,
        tracesComponentProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies already-built dependencies in the same order
   * the constructor takes them.
   */
  public static WizardP12NetPresenter newWizardP12NetPresenter(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      Bus bus,
      UserRepository userRepository,
      BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent) {
    return new WizardP12NetPresenter(
        threadExecutor,
        postExecutionThread,
        bus,
        userRepository,
        baseNavigatorListener,
        tracesComponent);
  }
}
