/*
 * Supplies PhotoComponent instances for dependency injection, taking the activity from a Provider
 * on each get.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoComponent_Factory implements Factory<PhotoComponent> {
  private final Provider<Activity> activityProvider;

  public PhotoComponent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PhotoComponent get() {
    // Each call builds a new PhotoComponent around the activity the provider returns.
    return new PhotoComponent(activityProvider.get());
  }

  public static PhotoComponent_Factory create(Provider<Activity> activityProvider) {
    return new PhotoComponent_Factory(activityProvider);
  }

  /**
   * Builds the component straight from an activity, without a Provider.
   */
  public static PhotoComponent newPhotoComponent(Activity activity) {
    return new PhotoComponent(activity);
  }
}
