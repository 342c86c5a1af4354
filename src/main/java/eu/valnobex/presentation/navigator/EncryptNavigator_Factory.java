/*
 * Builds EncryptNavigator instances for dependency injection, holding one Provider per constructor
 * argument in the order the constructor takes them. get() asks every provider for a value on each
 * call and returns a new navigator, so any sharing of instances depends on the providers, not on
 * this class. create wraps a set of providers into a factory, while newEncryptNavigator skips
 * providers and builds directly from instances that are already available. This class can call the
 * package-private constructor because it is in the navigator's package.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.ShareFileComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class EncryptNavigator_Factory implements Factory<EncryptNavigator> {
  /**
   * The providers are not called until get(), so each dependency is requested again for every
   * navigator built.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<ShareFileComponent> shareFileComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  public EncryptNavigator_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ShareFileComponent> shareFileComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    this.activityProvider = activityProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.shareFileComponentProvider = shareFileComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
  }

  @Override
  public EncryptNavigator get() {
    // Each call builds a separate navigator, passing the five values in the constructor's order:
    // activity, error renderer, share component, traces, listener.
    return new EncryptNavigator(
        activityProvider.get(),
        errorRendererComponentProvider.get(),
        shareFileComponentProvider.get(),
        tracesComponentProvider.get(),
        baseNavigatorListenerProvider.get());
  }

  /**
   * Gives the same result as the public constructor with the same five providers.
   */
  public static EncryptNavigator_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ShareFileComponent> shareFileComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    return new EncryptNavigator_Factory(
        activityProvider,
        errorRendererComponentProvider,
        shareFileComponentProvider,
        tracesComponentProvider,
        baseNavigatorListenerProvider);
  }

  /**
   * Lets callers that already hold every dependency build a navigator, even though they cannot
   * reach the package-private constructor from outside this package.
   */
  public static EncryptNavigator newEncryptNavigator(
      FragmentActivity activity,
      ErrorRendererComponent errorRendererComponent,
      ShareFileComponent shareFileComponent,
      TracesComponent tracesComponent,
      BaseNavigatorListener baseNavigatorListener) {
    return new EncryptNavigator(
        activity,
        errorRendererComponent,
        shareFileComponent,
        tracesComponent,
        baseNavigatorListener);
  }
}
