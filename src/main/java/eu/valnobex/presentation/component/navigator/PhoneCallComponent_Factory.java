/*
 * Supplies PhoneCallComponent instances for dependency injection from three Providers: the
 * activity, the dialog component and the tracing component. get resolves all three and calls the
 * package-private constructor. The static helpers let code in this package create the factory or
 * the component without going through get.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;

import javax.inject.Provider;

public final class PhoneCallComponent_Factory implements Factory<PhoneCallComponent> {
  private final Provider<Activity> activityProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public PhoneCallComponent_Factory(
      Provider<Activity> activityProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.activityProvider = activityProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public PhoneCallComponent get() {
    // Providers are read in constructor order, activity, dialog component, then traces component,
    // and each call builds a new component.
    return new PhoneCallComponent(
        activityProvider.get(), dialogComponentProvider.get(), tracesComponentProvider.get());
  }

  public static PhoneCallComponent_Factory create(
      Provider<Activity> activityProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new PhoneCallComponent_Factory(
        activityProvider, dialogComponentProvider, tracesComponentProvider);
  }

  /**
   * Skips the providers and passes already resolved values straight to the constructor.
   */
  public static PhoneCallComponent newPhoneCallComponent(
      Activity activity,
      DialogComponent dialogComponent,
      TracesComponent tracesComponent) {
    return new PhoneCallComponent(activity, dialogComponent, tracesComponent);
  }
}
