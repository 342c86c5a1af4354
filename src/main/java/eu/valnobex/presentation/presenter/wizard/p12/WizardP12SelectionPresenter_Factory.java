/*
 * Builds WizardP12SelectionPresenter instances for Dagger. On each call, get resolves the
 * navigator-listener and traces providers and passes the results to the package-private
 * constructor. create returns a factory around the two providers, and
 * newWizardP12SelectionPresenter builds a presenter directly from ready values.
 */
package eu.valnobex.presentation.presenter.wizard.p12;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WizardP12SelectionPresenter_Factory implements Factory<WizardP12SelectionPresenter> {
  private final Provider<WizardNavigatorListener> wizardNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Stores both providers unresolved; their get methods run only when this factory's get does.
   */
  public WizardP12SelectionPresenter_Factory(
      Provider<WizardNavigatorListener> wizardNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.wizardNavigatorListenerProvider = wizardNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public WizardP12SelectionPresenter get() {
    // Each call yields a new presenter, with arguments in the constructor's order: listener first,
    // then traces component.
    return new WizardP12SelectionPresenter(
        wizardNavigatorListenerProvider.get(), tracesComponentProvider.get());
  }

  public static WizardP12SelectionPresenter_Factory create(
      Provider<WizardNavigatorListener> wizardNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new WizardP12SelectionPresenter_Factory(
        wizardNavigatorListenerProvider, tracesComponentProvider);
  }

  public static WizardP12SelectionPresenter newWizardP12SelectionPresenter(
      WizardNavigatorListener wizardNavigatorListener, TracesComponent tracesComponent) {
    return new WizardP12SelectionPresenter(wizardNavigatorListener, tracesComponent);
  }
}
