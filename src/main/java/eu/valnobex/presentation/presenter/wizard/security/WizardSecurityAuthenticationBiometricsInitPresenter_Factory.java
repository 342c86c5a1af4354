/*
 * Builds WizardSecurityAuthenticationBiometricsInitPresenter instances for dependency injection
 * from six providers, one per constructor parameter. get() calls get() on every provider each time
 * and passes the values in constructor order, so each call creates a new presenter; any sharing of
 * dependencies comes only from what the providers return. create() wraps a set of providers into a
 * factory, while the static constructor helper builds a presenter from instances already in hand.
 * The class sits in the presenter's package because the presenter's @Inject constructor has no
 * access modifier and is only visible there.
 */
package eu.valnobex.presentation.presenter.wizard.security;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class WizardSecurityAuthenticationBiometricsInitPresenter_Factory implements Factory<WizardSecurityAuthenticationBiometricsInitPresenter> {
  /**
   * Providers are stored instead of resolved values, so each dependency is resolved when get()
   * runs, not when the factory is created.
   */
  private final Provider<BiometricsComponent> biometricsComponentProvider;

  private final Provider<BaseNavigatorListener> baseNavigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<QueryBiometryInfo> queryBiometryInfoProvider;

  private final Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider;

  private final Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider;

  public WizardSecurityAuthenticationBiometricsInitPresenter_Factory(
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider) {
    this.biometricsComponentProvider = biometricsComponentProvider;
    this.baseNavigatorListenerProvider = baseNavigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.queryBiometryInfoProvider = queryBiometryInfoProvider;
    this.disableBiometryAuthenticationProvider = disableBiometryAuthenticationProvider;
    this.enableBiometryAuthenticationProvider = enableBiometryAuthenticationProvider;
  }

  @Override
  public WizardSecurityAuthenticationBiometricsInitPresenter get() {
    // Argument order follows the presenter constructor: biometrics, base navigator, traces, then
    // the query, disable and enable interactors. Every parameter type is distinct, so a misordered
    // call would not compile.
    return new WizardSecurityAuthenticationBiometricsInitPresenter(biometricsComponentProvider.get(), baseNavigatorListenerProvider.get(), tracesComponentProvider.get(), queryBiometryInfoProvider.get(), disableBiometryAuthenticationProvider.get(), enableBiometryAuthenticationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, for wiring code that passes providers.
   */
  public static WizardSecurityAuthenticationBiometricsInitPresenter_Factory create(
      Provider<BiometricsComponent> biometricsComponentProvider,
      Provider<BaseNavigatorListener> baseNavigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<QueryBiometryInfo> queryBiometryInfoProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider) {
    return new WizardSecurityAuthenticationBiometricsInitPresenter_Factory(biometricsComponentProvider, baseNavigatorListenerProvider, tracesComponentProvider, queryBiometryInfoProvider, disableBiometryAuthenticationProvider, enableBiometryAuthenticationProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the dependencies. The presenter
   * gets the same navigator-listener narrowing as when built through get().
   */
  public static WizardSecurityAuthenticationBiometricsInitPresenter newWizardSecurityAuthenticationBiometricsInitPresenter(
      BiometricsComponent biometricsComponent, BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent, QueryBiometryInfo queryBiometryInfo,
      DisableBiometryAuthentication disableBiometryAuthentication,
      EnableBiometryAuthentication enableBiometryAuthentication) {
    return new WizardSecurityAuthenticationBiometricsInitPresenter(biometricsComponent, baseNavigatorListener, tracesComponent, queryBiometryInfo, disableBiometryAuthentication, enableBiometryAuthentication);
  }
}
