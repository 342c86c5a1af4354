/*
 * Turns ActivityModule.provideBaseNavigatorListener() into a source of BaseNavigatorListener. Each
 * get() casts the module's activity, so a ClassCastException surfaces here when the activity lacks
 * that interface.
 */
package eu.valnobex.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

public final class ActivityModule_ProvideBaseNavigatorListenerFactory implements Factory<BaseNavigatorListener> {
  private final ActivityModule module;

  public ActivityModule_ProvideBaseNavigatorListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BaseNavigatorListener get() {
    return proxyProvideBaseNavigatorListener(module);
  }

  public static ActivityModule_ProvideBaseNavigatorListenerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideBaseNavigatorListenerFactory(module);
  }

  /**
   * This is static so a caller holding a module can get the listener without building a factory. A
   * null result throws NullPointerException.
   */
  public static BaseNavigatorListener proxyProvideBaseNavigatorListener(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideBaseNavigatorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
