/*
 * Builds LoginComponent instances for dependency injection. The constructor only stores five
 * providers, and create is a static shortcut to that constructor. Each get() call then pulls one
 * value from every provider and hands them, in LoginComponent's constructor order, to
 * newLoginComponent.
 */
package eu.valnobex.presentation.component.activity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;

import javax.inject.Provider;

public final class LoginComponent_Factory implements Factory<LoginComponent> {
  /**
   * The providers are held unread here and are first queried when get() runs, so dependencies are
   * resolved per request rather than when the factory is built.
   */
  private final Provider<StartSession> startSessionProvider;

  private final Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<IsUserConnected> isUserConnectedProvider;

  public LoginComponent_Factory(Provider<StartSession> startSessionProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IsUserConnected> isUserConnectedProvider) {
    this.startSessionProvider = startSessionProvider;
    this.resetAuthenticationComponentProvider = resetAuthenticationComponentProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.isUserConnectedProvider = isUserConnectedProvider;
  }

  @Override
  public LoginComponent get() {
    // Every call makes a new LoginComponent, but its connected flag, login session and listener
    // list are static fields, so all instances share that state.
    return newLoginComponent(startSessionProvider.get(), resetAuthenticationComponentProvider.get(), dialogComponentProvider.get(), tracesComponentProvider.get(), isUserConnectedProvider.get());
  }

  public static LoginComponent_Factory create(Provider<StartSession> startSessionProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<IsUserConnected> isUserConnectedProvider) {
    return new LoginComponent_Factory(startSessionProvider, resetAuthenticationComponentProvider, dialogComponentProvider, tracesComponentProvider, isUserConnectedProvider);
  }

  /**
   * LoginComponent's constructor is package-private, so this public static method is the way for
   * code in other packages to construct one directly.
   */
  public static LoginComponent newLoginComponent(StartSession startSession,
      ResetAuthenticationComponent resetAuthenticationComponent, DialogComponent dialogComponent,
      TracesComponent tracesComponent, IsUserConnected isUserConnected) {
    return new LoginComponent(startSession, resetAuthenticationComponent, dialogComponent, tracesComponent, isUserConnected);
  }
}
