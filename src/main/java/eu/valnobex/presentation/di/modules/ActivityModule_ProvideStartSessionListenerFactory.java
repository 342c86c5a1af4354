/*
 * Supplies StartSession.Listener. Each get() obtains a LoginComponent from the held provider and
 * hands it to ActivityModule.provideStartSessionListener, which returns the component unchanged as
 * the listener. A null result throws NullPointerException with the message below.
 */
package eu.valnobex.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.presentation.component.activity.LoginComponent;

import javax.inject.Provider;

public final class ActivityModule_ProvideStartSessionListenerFactory implements Factory<StartSession.Listener> {
  private final ActivityModule module;

  /**
   * This provider is queried once per get(), and it alone decides whether the same LoginComponent
   * comes back each time.
   */
  private final Provider<LoginComponent> loginComponentProvider;

  public ActivityModule_ProvideStartSessionListenerFactory(ActivityModule module, Provider<LoginComponent> loginComponentProvider) {
    this.module = module;
    this.loginComponentProvider = loginComponentProvider;
  }

  @Override
  public StartSession.Listener get() {
    return proxyProvideStartSessionListener(module, loginComponentProvider.get());
  }

  public static ActivityModule_ProvideStartSessionListenerFactory create(ActivityModule module,
      Provider<LoginComponent> loginComponentProvider) {
    // create() does the same as the constructor, and neither one calls the provider.
    return new ActivityModule_ProvideStartSessionListenerFactory(module, loginComponentProvider);
  }

  public static StartSession.Listener proxyProvideStartSessionListener(ActivityModule instance,
      LoginComponent loginComponent) {
    return Preconditions.checkNotNull(instance.provideStartSessionListener(loginComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
