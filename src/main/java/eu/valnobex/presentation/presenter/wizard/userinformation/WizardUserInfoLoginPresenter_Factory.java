/*
 * Builds WizardUserInfoLoginPresenter instances for dependency injection from four javax.inject
 * Providers, one per constructor argument. The providers are only stored when this factory is
 * constructed. get resolves all four and calls the presenter's package-private constructor. The
 * static methods offer these same two steps without needing a factory instance.
 */
package eu.valnobex.presentation.presenter.wizard.userinformation;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;

import javax.inject.Provider;

public final class WizardUserInfoLoginPresenter_Factory implements Factory<WizardUserInfoLoginPresenter> {
  /**
   * The providers are kept in the presenter constructor's parameter order: tracing component,
   * sign-in use case, portal pages, sign-in listener.
   */
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  private final Provider<PortalWebPages> portalWebPagesProvider;

  private final Provider<ConnectUserWithPassword.Listener> listenerProvider;

  public WizardUserInfoLoginPresenter_Factory(Provider<TracesComponent> tracesComponentProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.connectUserWithPasswordProvider = connectUserWithPasswordProvider;
    this.portalWebPagesProvider = portalWebPagesProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WizardUserInfoLoginPresenter get() {
    return new WizardUserInfoLoginPresenter(tracesComponentProvider.get(), connectUserWithPasswordProvider.get(), portalWebPagesProvider.get(), listenerProvider.get());
  }

  public static WizardUserInfoLoginPresenter_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<PortalWebPages> portalWebPagesProvider,
      Provider<ConnectUserWithPassword.Listener> listenerProvider) {
    return new WizardUserInfoLoginPresenter_Factory(tracesComponentProvider, connectUserWithPasswordProvider, portalWebPagesProvider, listenerProvider);
  }

  /**
   * Skips the providers for callers that already hold the four dependencies, and reaches the
   * package-private constructor from outside the package.
   */
  public static WizardUserInfoLoginPresenter newWizardUserInfoLoginPresenter(
      TracesComponent tracesComponent, ConnectUserWithPassword connectUserWithPassword,
      PortalWebPages portalWebPages, ConnectUserWithPassword.Listener listener) {
    return new WizardUserInfoLoginPresenter(tracesComponent, connectUserWithPassword, portalWebPages, listener);
  }
}
