/*
 * Builds WizardP12OpenPasswordPresenter instances for Dagger from five providers. On each call,
 * get pulls one value from every provider and returns a new presenter. The values go in the
 * constructor's order: bus, traces component, import use case, connect use case, navigator. create
 * wraps providers in a new factory. The static newWizardP12OpenPasswordPresenter builds a
 * presenter from ready dependencies through the package-private constructor.
 */
package eu.valnobex.presentation.presenter.wizard.p12;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WizardP12OpenPasswordPresenter_Factory implements Factory<WizardP12OpenPasswordPresenter> {
  private final Provider<Bus> busProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ImportKeysFromFile> importKeysFromFileProvider;

  private final Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  private final Provider<ConnectUserNavigator> connectUserNavigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called, so building the factory
   * creates no dependencies.
   */
  public WizardP12OpenPasswordPresenter_Factory(
      Provider<Bus> busProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ImportKeysFromFile> importKeysFromFileProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<ConnectUserNavigator> connectUserNavigatorProvider) {
    this.busProvider = busProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.importKeysFromFileProvider = importKeysFromFileProvider;
    this.connectUserWithPasswordProvider = connectUserWithPasswordProvider;
    this.connectUserNavigatorProvider = connectUserNavigatorProvider;
  }

  @Override
  public WizardP12OpenPasswordPresenter get() {
    // Each call resolves every provider again, so whether the use cases or the navigator are
    // shared between presenters depends on the providers, not on this factory.
    return new WizardP12OpenPasswordPresenter(
        busProvider.get(),
        tracesComponentProvider.get(),
        importKeysFromFileProvider.get(),
        connectUserWithPasswordProvider.get(),
        connectUserNavigatorProvider.get());
  }

  public static WizardP12OpenPasswordPresenter_Factory create(
      Provider<Bus> busProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ImportKeysFromFile> importKeysFromFileProvider,
      Provider<ConnectUserWithPassword> connectUserWithPasswordProvider,
      Provider<ConnectUserNavigator> connectUserNavigatorProvider) {
    return new WizardP12OpenPasswordPresenter_Factory(
        busProvider,
        tracesComponentProvider,
        importKeysFromFileProvider,
        connectUserWithPasswordProvider,
        connectUserNavigatorProvider);
  }

  /**
   * Public static route to the package-private constructor for callers that already hold the
   * dependencies and do not go through providers.
   */
  public static WizardP12OpenPasswordPresenter newWizardP12OpenPasswordPresenter(
      Bus bus,
      TracesComponent tracesComponent,
      ImportKeysFromFile importKeysFromFile,
      ConnectUserWithPassword connectUserWithPassword,
      ConnectUserNavigator connectUserNavigator) {
    return new WizardP12OpenPasswordPresenter(
        bus,
        tracesComponent,
        importKeysFromFile,
        connectUserWithPassword,
        connectUserNavigator);
  }
}
