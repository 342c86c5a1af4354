/*
 * Provides ResetAuthenticationView. Each get() takes a ResetAuthenticationDialog from the held
 * provider and passes it through ActivityModule.provideResetAuthenticationView, which returns the
 * dialog itself under the view interface. Callers thus depend only on the interface, while
 * building the dialog stays with its own provider.
 */
package eu.valnobex.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.presentation.ui.view.ResetAuthenticationDialog;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;

import javax.inject.Provider;

public final class ActivityModule_ProvideResetAuthenticationViewFactory implements Factory<ResetAuthenticationView> {
  private final ActivityModule module;

  private final Provider<ResetAuthenticationDialog> resetAuthenticationDialogProvider;

  public ActivityModule_ProvideResetAuthenticationViewFactory(ActivityModule module,
      Provider<ResetAuthenticationDialog> ResetAuthenticationDialogProvider) {
    this.module = module;
    this.resetAuthenticationDialogProvider = ResetAuthenticationDialogProvider;
  }

  @Override
  public ResetAuthenticationView get() {
    // The dialog is fetched when get() is called, not when the factory is built, so creating this
    // factory makes no dialog.
    return proxyProvideResetAuthenticationView(module, resetAuthenticationDialogProvider.get());
  }

  public static ActivityModule_ProvideResetAuthenticationViewFactory create(ActivityModule module,
      Provider<ResetAuthenticationDialog> ResetAuthenticationDialogProvider) {
    return new ActivityModule_ProvideResetAuthenticationViewFactory(module, ResetAuthenticationDialogProvider);
  }

  public static ResetAuthenticationView proxyProvideResetAuthenticationView(ActivityModule instance,
      ResetAuthenticationDialog ResetAuthenticationDialog) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideResetAuthenticationView(ResetAuthenticationDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
