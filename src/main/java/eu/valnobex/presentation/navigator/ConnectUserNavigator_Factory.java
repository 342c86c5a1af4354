/*
 * Builds ConnectUserNavigator instances for Dagger by implementing its Factory interface over ten
 * javax.inject Providers, one for each constructor argument. The static create method wraps those
 * providers in a factory, and each get call then reads every provider once and passes the values
 * to the package-private constructor in declaration order. The static newConnectUserNavigator
 * builds an instance directly from ready-made values without any providers. The factory keeps no
 * instance between calls.
 */
package eu.valnobex.presentation.navigator;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.component.navigator.ResetAuthenticationComponent;

import javax.inject.Provider;

public final class ConnectUserNavigator_Factory implements Factory<ConnectUserNavigator> {
  /**
   * Each provider supplies one constructor argument; whether it returns a shared or a new object
   * is up to the provider, not this class.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WizardNavigator> wizardNavigatorProvider;

  private final Provider<DialogComponent> dialogComponentProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ErrorRendererComponent> errorRendererComponentProvider;

  private final Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider;

  private final Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider;

  private final Provider<PortalWebPages> portalWebPagesProvider;

  private final Provider<SessionSecurityService> sessionSecurityServiceProvider;

  private final Provider<LoginComponent> loginComponentProvider;

  /**
   * The providers are stored exactly as given; nothing is resolved until get() is called.
   */
  public ConnectUserNavigator_Factory(Provider<FragmentActivity> activityProvider,
      Provider<WizardNavigator> wizardNavigatorProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<SessionSecurityService> sessionSecurityServiceProvider,
      Provider<LoginComponent> loginComponentProvider) {
    this.activityProvider = activityProvider;
    this.wizardNavigatorProvider = wizardNavigatorProvider;
    this.dialogComponentProvider = dialogComponentProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.errorRendererComponentProvider = errorRendererComponentProvider;
    this.resetAuthenticationComponentProvider = resetAuthenticationComponentProvider;
    this.disableBiometryAuthenticationProvider = disableBiometryAuthenticationProvider;
    this.portalWebPagesProvider = portalWebPagesProvider;
    this.sessionSecurityServiceProvider = sessionSecurityServiceProvider;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public ConnectUserNavigator get() {
    // Every call builds a new ConnectUserNavigator; the argument order must match the
    // constructor's parameter order, since several neighbouring parameters would be easy to swap
    // without the types catching it.
    return new ConnectUserNavigator(activityProvider.get(), wizardNavigatorProvider.get(), dialogComponentProvider.get(), tracesComponentProvider.get(), errorRendererComponentProvider.get(), resetAuthenticationComponentProvider.get(), disableBiometryAuthenticationProvider.get(), portalWebPagesProvider.get(), sessionSecurityServiceProvider.get(), loginComponentProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same ten providers.
   */
  public static ConnectUserNavigator_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<WizardNavigator> wizardNavigatorProvider,
      Provider<DialogComponent> dialogComponentProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ErrorRendererComponent> errorRendererComponentProvider,
      Provider<ResetAuthenticationComponent> resetAuthenticationComponentProvider,
      Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<SessionSecurityService> sessionSecurityServiceProvider,
      Provider<LoginComponent> loginComponentProvider) {
    return new ConnectUserNavigator_Factory(activityProvider, wizardNavigatorProvider, dialogComponentProvider, tracesComponentProvider, errorRendererComponentProvider, resetAuthenticationComponentProvider, disableBiometryAuthenticationProvider, portalWebPagesProvider, sessionSecurityServiceProvider, loginComponentProvider);
  }

  /**
   * Skips the providers and calls the constructor directly with values the caller already holds;
   * it is usable from outside the package even though the constructor is package-private.
   */
  public static ConnectUserNavigator newConnectUserNavigator(FragmentActivity activity,
      WizardNavigator wizardNavigator, DialogComponent dialogComponent,
      TracesComponent tracesComponent, ErrorRendererComponent errorRendererComponent,
      ResetAuthenticationComponent resetAuthenticationComponent,
      DisableBiometryAuthentication disableBiometryAuthentication, PortalWebPages portalWebPages,
      SessionSecurityService sessionSecurityService, LoginComponent loginComponent) {
    return new ConnectUserNavigator(activity, wizardNavigator, dialogComponent, tracesComponent, errorRendererComponent, resetAuthenticationComponent, disableBiometryAuthentication, portalWebPages, sessionSecurityService, loginComponent);
  }
}
