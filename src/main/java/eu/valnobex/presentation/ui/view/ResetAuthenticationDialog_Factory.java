/*
 * Dagger factory for ResetAuthenticationDialog. It keeps providers for the two dependencies and
 * asks them for values only when get is called, so each get builds a new dialog from freshly
 * provided components.
 */
package eu.valnobex.presentation.ui.view;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;

import javax.inject.Provider;

public final class ResetAuthenticationDialog_Factory implements Factory<ResetAuthenticationDialog> {
  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ResetAuthenticationDialog_Factory(Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.dialogComponentProvider = dialogComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  /**
   * Calls both providers on every invocation, so whether components are reused depends on how
   * those providers are scoped.
   */
  @Override
  public ResetAuthenticationDialog get() {
    return new ResetAuthenticationDialog(dialogComponentProvider.get(), tracesComponentProvider.get());
  }

  public static ResetAuthenticationDialog_Factory create(
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ResetAuthenticationDialog_Factory(dialogComponentProvider, tracesComponentProvider);
  }

  /**
   * Builds an instance directly from dependencies already in hand, without going through any
   * provider.
   */
  public static ResetAuthenticationDialog newResetAuthenticationDialog(
      DialogComponent dialogComponent, TracesComponent tracesComponent) {
    return new ResetAuthenticationDialog(dialogComponent, tracesComponent);
  }
}
