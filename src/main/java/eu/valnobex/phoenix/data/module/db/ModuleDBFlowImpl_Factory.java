/*
 * Dagger factory that creates ModuleDBFlowImpl from a trace component provider.
 */
package eu.valnobex.phoenix.data.module.db;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleDBFlowImpl_Factory implements Factory<ModuleDBFlowImpl> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleDBFlowImpl_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleDBFlowImpl get() {
    // Returns a new instance on every call, using the provider's current trace component.
    return new ModuleDBFlowImpl(tracesComponentProvider.get());
  }

  public static ModuleDBFlowImpl_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleDBFlowImpl_Factory(tracesComponentProvider);
  }

  /**
   * Direct construction from a ready trace component, bypassing the provider.
   */
  public static ModuleDBFlowImpl newModuleDBFlowImpl(TracesComponent tracesComponent) {
    return new ModuleDBFlowImpl(tracesComponent);
  }
}
