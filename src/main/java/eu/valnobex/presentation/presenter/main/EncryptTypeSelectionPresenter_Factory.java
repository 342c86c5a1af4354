/*
 * Builds EncryptTypeSelectionPresenter instances for the dependency injector. Each dependency is
 * held as a Provider and fetched again on every get call, so the presenter receives whatever the
 * providers yield at that moment. create wraps providers into a factory, while
 * newEncryptTypeSelectionPresenter skips providers and calls the constructor directly with ready
 * instances.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;

import javax.inject.Provider;

public final class EncryptTypeSelectionPresenter_Factory implements Factory<EncryptTypeSelectionPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ITransientRepository> transientRepositoryProvider;

  public EncryptTypeSelectionPresenter_Factory(Provider<Activity> activityProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.transientRepositoryProvider = transientRepositoryProvider;
  }

  @Override
  public EncryptTypeSelectionPresenter get() {
    // Arguments are fetched in constructor order: activity, trace component, then transient
    // repository.
    return new EncryptTypeSelectionPresenter(activityProvider.get(), tracesComponentProvider.get(), transientRepositoryProvider.get());
  }

  public static EncryptTypeSelectionPresenter_Factory create(
      Provider<Activity> activityProvider, Provider<TracesComponent> tracesComponentProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    return new EncryptTypeSelectionPresenter_Factory(activityProvider, tracesComponentProvider, transientRepositoryProvider);
  }

  /**
   * This class sits in the presenter's package, so it can reach the constructor, which has no
   * public modifier.
   */
  public static EncryptTypeSelectionPresenter newEncryptTypeSelectionPresenter(Activity activity,
      TracesComponent tracesComponent, ITransientRepository transientRepository) {
    return new EncryptTypeSelectionPresenter(activity, tracesComponent, transientRepository);
  }
}
