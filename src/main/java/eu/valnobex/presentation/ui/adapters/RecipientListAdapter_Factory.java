/*
 * Dagger factory whose get() builds a new RecipientListAdapter on every call, using the activity
 * its provider supplies. The static helpers wrap a provider or build an adapter directly from a
 * given activity.
 */
package eu.valnobex.presentation.ui.adapters;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientListAdapter_Factory implements Factory<RecipientListAdapter> {
  private final Provider<Activity> activityProvider;

  public RecipientListAdapter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RecipientListAdapter get() {
    // The provider is queried on each call, so each adapter gets whatever activity the provider
    // currently yields.
    return new RecipientListAdapter(activityProvider.get());
  }

  public static RecipientListAdapter_Factory create(Provider<Activity> activityProvider) {
    return new RecipientListAdapter_Factory(activityProvider);
  }

  public static RecipientListAdapter newRecipientListAdapter(Activity activity) {
    return new RecipientListAdapter(activity);
  }
}
