/*
 * Dagger factory for WizardNavigator that holds seven providers: activity, bus, error renderer,
 * P12 path retriever, traces component, P12 type check and navigator listener. The providers are
 * only stored until get(). get() resolves each one once, in that order, and passes the values to
 * newWizardNavigator, so every call constructs a new WizardNavigator. This class itself keeps no
 * instance, despite the @PerActivity annotation on WizardNavigator.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.IsP12File;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.RetrieveP12FilePathComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class WizardNavigator_Factory implements Factory<WizardNavigator> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IsP12File> isP12FileProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  public WizardNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<Bus> busProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider,
      Provider<TracesComponent> tracesComponentProvider, Provider<IsP12File> isP12FileProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    this.activityProvider = activityProvider;
    this.busProvider = busProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.retrieveP12FilePathComponentProvider = retrieveP12FilePathComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.isP12FileProvider = isP12FileProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
  }

  @Override
  public WizardNavigator get() {
    // The argument order must match the WizardNavigator constructor; all seven types differ, so a
    // mismatch fails to compile. A throwing provider aborts the call before anything is
    // constructed.
    return newWizardNavigator(
        activityProvider.get(),
        busProvider.get(),
        errorRendererComponentProvider.get(),
        retrieveP12FilePathComponentProvider.get(),
        tracesComponentProvider.get(),
        isP12FileProvider.get(),
        baseNavigatorListenerProvider.get());
  }

  /**
   * Works the same as calling the constructor and returns a new factory each time.
   */
  public static WizardNavigator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<Bus> busProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<RetrieveP12FilePathComponent> retrieveP12FilePathComponentProvider,
      Provider<TracesComponent> tracesComponentProvider, Provider<IsP12File> isP12FileProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider) {
    return new WizardNavigator_Factory(activityProvider, busProvider, errorRendererComponentProvider, retrieveP12FilePathComponentProvider, tracesComponentProvider, isP12FileProvider, baseNavigatorListenerProvider);
  }

  /**
   * Builds a navigator directly from resolved instances, bypassing providers. The constructor it
   * calls is package-private, and this public method exposes it to callers in other packages.
   */
  public static WizardNavigator newWizardNavigator(FragmentActivity activity, Bus bus,
      ErrorRendererComponent errorRendererComponent,
      RetrieveP12FilePathComponent RetrieveP12ComponentComponent, TracesComponent tracesComponent,
      IsP12File isP12File, BaseNavigatorListener listener) {
    // Nothing here checks for null; each value goes straight into the constructor's matching slot.
    return new WizardNavigator(activity, bus, errorRendererComponent, RetrieveP12ComponentComponent, tracesComponent, isP12File, listener);
  }
}
