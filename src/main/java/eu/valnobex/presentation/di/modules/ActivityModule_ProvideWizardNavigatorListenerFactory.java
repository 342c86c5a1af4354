/*
 * Exposes ActivityModule.provideWizardNavigatorListener() as a source of WizardNavigatorListener.
 * Each get() casts the module's activity, so an activity that does not implement that interface
 * throws ClassCastException here. A null activity throws NullPointerException with the message
 * below.
 */
package eu.valnobex.presentation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;

public final class ActivityModule_ProvideWizardNavigatorListenerFactory implements Factory<WizardNavigatorListener> {
  private final ActivityModule module;

  public ActivityModule_ProvideWizardNavigatorListenerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WizardNavigatorListener get() {
    return proxyProvideWizardNavigatorListener(module);
  }

  /**
   * This only stores the module, and no cast happens until get() is called.
   */
  public static ActivityModule_ProvideWizardNavigatorListenerFactory create(ActivityModule module) {
    return new ActivityModule_ProvideWizardNavigatorListenerFactory(module);
  }

  public static WizardNavigatorListener proxyProvideWizardNavigatorListener(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideWizardNavigatorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
