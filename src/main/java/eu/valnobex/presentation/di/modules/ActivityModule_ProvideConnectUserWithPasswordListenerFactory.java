/*
 * Builds the ConnectUserWithPassword.Listener binding in two steps. get() first asks the held
 * provider for a ConnectUserNavigator, then passes it to
 * ActivityModule.provideConnectUserWithPasswordListener, which returns that same navigator under
 * the listener type.
 */
package eu.valnobex.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;

import javax.inject.Provider;

public final class ActivityModule_ProvideConnectUserWithPasswordListenerFactory implements Factory<ConnectUserWithPassword.Listener> {
  private final ActivityModule module;

  /**
   * This provider supplies the navigator. Because each get() calls it again, how many navigators
   * exist depends on the provider, not on this class.
   */
  private final Provider<ConnectUserNavigator> listenerProvider;

  public ActivityModule_ProvideConnectUserWithPasswordListenerFactory(ActivityModule module, Provider<ConnectUserNavigator> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ConnectUserWithPassword.Listener get() {
    return proxyProvideConnectUserWithPasswordListener(module, listenerProvider.get());
  }

  public static ActivityModule_ProvideConnectUserWithPasswordListenerFactory create(ActivityModule module, Provider<ConnectUserNavigator> listenerProvider) {
    return new ActivityModule_ProvideConnectUserWithPasswordListenerFactory(module, listenerProvider);
  }

  public static ConnectUserWithPassword.Listener proxyProvideConnectUserWithPasswordListener(ActivityModule instance, ConnectUserNavigator connectNavigator) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConnectUserWithPasswordListener(connectNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
