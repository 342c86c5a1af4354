/*
 * Builds SendEmailComponent instances for Dagger. The Activity comes either from a Provider each
 * time get() runs or is passed straight to the static newSendEmailComponent helper.
 */
package eu.valnobex.presentation.component.navigator;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailComponent_Factory implements Factory<SendEmailComponent> {
  private final Provider<Activity> activityProvider;

  public SendEmailComponent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SendEmailComponent get() {
    // Resolves the Activity at call time and builds a new component on every call, because this
    // factory keeps no instance of its own.
    return new SendEmailComponent(activityProvider.get());
  }

  public static SendEmailComponent_Factory create(Provider<Activity> activityProvider) {
    return new SendEmailComponent_Factory(activityProvider);
  }

  public static SendEmailComponent newSendEmailComponent(Activity activity) {
    return new SendEmailComponent(activity);
  }
}
