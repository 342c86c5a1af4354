/*
 * Supplies WizardSecurityConfirmationPresenter instances to dependency injection from four
 * providers that match the constructor's parameters. get() calls each provider once and constructs
 * a new presenter on every call, so any scoping depends on the providers and the component that
 * uses this factory. create() offers construction from providers and the static helper offers
 * construction from ready instances. The class shares the presenter's package because the @Inject
 * constructor has no access modifier.
 */
package eu.valnobex.presentation.presenter.wizard.security;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;

import javax.inject.Provider;

public final class WizardSecurityConfirmationPresenter_Factory implements Factory<WizardSecurityConfirmationPresenter> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  /**
   * Supplies the connection listener that the presenter forwards to connectWithPassword.
   */
  private final Provider<ConnectUserWithPassword.Listener> listenerProvider;

  public WizardSecurityConfirmationPresenter_Factory(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.connectUserWithPasswordProvider = connectUserWithPasswordProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WizardSecurityConfirmationPresenter get() {
    // Arguments follow the constructor order: traces, connection interactor, profile interactor,
    // then listener.
    return new WizardSecurityConfirmationPresenter(tracesComponentProvider.get(), connectUserWithPasswordProvider.get(), getUserProfileProvider.get(), listenerProvider.get());
  }

  public static WizardSecurityConfirmationPresenter_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider) {
    return new WizardSecurityConfirmationPresenter_Factory(tracesComponentProvider, connectUserWithPasswordProvider, getUserProfileProvider, listenerProvider);
  }

  /**
   * Takes dependencies that are already resolved and skips the providers, yielding the same kind
   * of presenter that get() builds.
   */
  public static WizardSecurityConfirmationPresenter newWizardSecurityConfirmationPresenter(
      TracesComponent tracesComponent, ConnectUserWithPassword connectUserWithPassword,
      GetUserProfile getUserProfile, ConnectUserWithPassword.Listener listener) {
    return new WizardSecurityConfirmationPresenter(tracesComponent, connectUserWithPassword, getUserProfile, listener);
  }
}
