/*
 * Creates BiometricsComponent objects from three providers (activity, DialogComponent and
 * TracesComponent) held as fields; get() resolves them in constructor order, and
 * newBiometricsComponent does the same from plain values.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;

import javax.inject.Provider;

public final class BiometricsComponent_Factory implements Factory<BiometricsComponent> {
  private final Provider<Activity> activityProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public BiometricsComponent_Factory(Provider<Activity> activityProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.activityProvider = activityProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public BiometricsComponent get() {
    // Every call asks each provider anew and returns a fresh BiometricsComponent; whatever the
    // providers return, including repeated or shared objects, is passed through unchanged.
    return new BiometricsComponent(activityProvider.get(), dialogComponentProvider.get(), tracesComponentProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called on the returned factory.
   */
  public static BiometricsComponent_Factory create(Provider<Activity> activityProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new BiometricsComponent_Factory(activityProvider, dialogComponentProvider, tracesComponentProvider);
  }

  public static BiometricsComponent newBiometricsComponent(Activity activity,
      DialogComponent dialogComponent, TracesComponent tracesComponent) {
    return new BiometricsComponent(activity, dialogComponent, tracesComponent);
  }
}
