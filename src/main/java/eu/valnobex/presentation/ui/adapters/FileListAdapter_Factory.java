/*
 * Dagger factory that builds a FileListAdapter from providers of its three constructor arguments.
 * Each get() call creates a new adapter, and newFileListAdapter does the same from values already
 * at hand.
 */
package eu.valnobex.presentation.ui.adapters;

import android.app.Activity;
import android.content.Context;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileListAdapter_Factory implements Factory<FileListAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Context> contextProvider;

  public FileListAdapter_Factory(Provider<Activity> activityProvider, Provider<Bus> busProvider,
      Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.busProvider = busProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileListAdapter get() {
    // Providers are queried in activity, bus, context order.
    return newFileListAdapter(activityProvider.get(), busProvider.get(), contextProvider.get());
  }

  public static FileListAdapter_Factory create(Provider<Activity> activityProvider,
      Provider<Bus> busProvider, Provider<Context> contextProvider) {
    return new FileListAdapter_Factory(activityProvider, busProvider, contextProvider);
  }

  public static FileListAdapter newFileListAdapter(Activity activity, Bus bus, Context context) {
    return new FileListAdapter(activity, bus, context);
  }
}
