/*
 * Supplies ResetAuthenticationComponent instances for dependency injection from Providers of the
 * reset view, the ResetAuthentication interactor and the tracing component. Both get and the
 * static newResetAuthenticationComponent call the component's package-private constructor, which
 * this class can reach because it sits in the same package. create only wraps the providers, so
 * nothing is resolved before the first get.
 */
package eu.valnobex.presentation.component.navigator;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;

import javax.inject.Provider;

public final class ResetAuthenticationComponent_Factory implements Factory<ResetAuthenticationComponent> {
  private final Provider<ResetAuthenticationView> resetAuthenticationViewProvider;

  private final Provider<ResetAuthentication> resetAuthenticationProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ResetAuthenticationComponent_Factory(
      Provider<ResetAuthenticationView> resetAuthenticationViewProvider,
      Provider<ResetAuthentication> resetAuthenticationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.resetAuthenticationViewProvider = resetAuthenticationViewProvider;
    this.resetAuthenticationProvider = resetAuthenticationProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ResetAuthenticationComponent get() {
    // Providers are resolved in constructor parameter order, view, interactor, then traces
    // component, and each call builds a fresh component with fresh provider results.
    return new ResetAuthenticationComponent(
        resetAuthenticationViewProvider.get(),
        resetAuthenticationProvider.get(),
        tracesComponentProvider.get());
  }

  /**
   * Wraps the three providers in a new factory; no dependency is resolved until get is called.
   */
  public static ResetAuthenticationComponent_Factory create(
      Provider<ResetAuthenticationView> resetAuthenticationViewProvider,
      Provider<ResetAuthentication> resetAuthenticationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ResetAuthenticationComponent_Factory(
        resetAuthenticationViewProvider, resetAuthenticationProvider, tracesComponentProvider);
  }

  /**
   * Takes already resolved dependencies and bypasses the providers entirely, in the same parameter
   * order as the constructor.
   */
  public static ResetAuthenticationComponent newResetAuthenticationComponent(
      ResetAuthenticationView resetAuthenticationView,
      ResetAuthentication resetAuthentication,
      TracesComponent tracesComponent) {
    return new ResetAuthenticationComponent(
        resetAuthenticationView, resetAuthentication, tracesComponent);
  }
}
