/*
 * Sets the three dependency fields of a WizardActivity from Dagger providers. The constructor or
 * create() stores one provider per field. injectMembers then calls get() on each provider and
 * hands the result to the matching static inject method, which assigns the field directly. The
 * static methods can also be called alone to set a single field without any provider.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.navigator.WizardNavigator;

import javax.inject.Provider;

public final class WizardActivity_MembersInjector implements MembersInjector<WizardActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call, so a provider that returns
   * fresh objects gives each injected activity its own instance.
   */
  private final Provider<WizardNavigator> wizardNavigatorProvider;

  private final Provider<SessionSecurityService> sessionSecurityServiceProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public WizardActivity_MembersInjector(Provider<WizardNavigator> wizardNavigatorProvider,
      Provider<SessionSecurityService> sessionSecurityServiceProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.wizardNavigatorProvider = wizardNavigatorProvider;
    this.sessionSecurityServiceProvider = sessionSecurityServiceProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  public static MembersInjector<WizardActivity> create(
      Provider<WizardNavigator> wizardNavigatorProvider,
      Provider<SessionSecurityService> sessionSecurityServiceProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new WizardActivity_MembersInjector(wizardNavigatorProvider, sessionSecurityServiceProvider, tracesComponentProvider);
  }

  @Override
  public void injectMembers(WizardActivity instance) {
    // Fields are filled in navigator, security service, traces order, so a provider that throws
    // leaves the later fields unset.
    injectWizardNavigator(instance, wizardNavigatorProvider.get());
    injectSessionSecurityService(instance, sessionSecurityServiceProvider.get());
    injectTracesComponent(instance, tracesComponentProvider.get());
  }

  public static void injectWizardNavigator(WizardActivity instance,
      WizardNavigator wizardNavigator) {
    instance.wizardNavigator = wizardNavigator;
  }

  public static void injectSessionSecurityService(WizardActivity instance,
      SessionSecurityService sessionSecurityService) {
    instance.sessionSecurityService = sessionSecurityService;
  }

  public static void injectTracesComponent(WizardActivity instance,
      TracesComponent tracesComponent) {
    instance.tracesComponent = tracesComponent;
  }
}
