/*
 * Dagger factory for PhotoNavigator that holds four providers: activity, error renderer, traces
 * component and navigator listener. The providers are only stored until get(). get() resolves each
 * provider once, in that order, and passes the results to newPhotoNavigator, so every call
 * constructs a new PhotoNavigator.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class PhotoNavigator_Factory implements Factory<PhotoNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  public PhotoNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    this.activityProvider = activityProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
  }

  @Override
  public PhotoNavigator get() {
    // All four parameter types differ, so a reordering here fails to compile. A throwing provider
    // aborts the call before construction.
    return newPhotoNavigator(
        activityProvider.get(),
        errorRendererComponentProvider.get(),
        tracesComponentProvider.get(),
        baseNavigatorListenerProvider.get());
  }

  /**
   * Works the same as calling the constructor and returns a new factory on each call.
   */
  public static PhotoNavigator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    return new PhotoNavigator_Factory(activityProvider, errorRendererComponentProvider, tracesComponentProvider, baseNavigatorListenerProvider);
  }

  /**
   * Lets callers that hold resolved instances build a PhotoNavigator without providers. get() uses
   * it too, which keeps a single construction path.
   */
  public static PhotoNavigator newPhotoNavigator(FragmentActivity activity,
      ErrorRendererComponent errorRendererComponent, TracesComponent tracesComponent,
      BaseNavigatorListener listener) {
    return new PhotoNavigator(activity, errorRendererComponent, tracesComponent, listener);
  }
}
