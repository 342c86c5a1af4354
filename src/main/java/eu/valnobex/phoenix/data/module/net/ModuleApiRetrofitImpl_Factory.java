/*
 * Creates ModuleApiRetrofitImpl instances for Dagger, taking the TracesComponent from a provider
 * on each get() call. Each get() builds a new instance, so any single-instance behavior comes from
 * the component using this factory.
 */
package eu.valnobex.phoenix.data.module.net;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleApiRetrofitImpl_Factory implements Factory<ModuleApiRetrofitImpl> {
  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleApiRetrofitImpl_Factory(Provider<TracesComponent> tracesComponentProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleApiRetrofitImpl get() {
    // The provider is queried again on every call.
    return new ModuleApiRetrofitImpl(tracesComponentProvider.get());
  }

  public static ModuleApiRetrofitImpl_Factory create(
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleApiRetrofitImpl_Factory(tracesComponentProvider);
  }

  /** Proxies {@link ModuleApiRetrofitImpl#ModuleApiRetrofitImpl}. */
  public static ModuleApiRetrofitImpl newModuleApiRetrofitImpl(TracesComponent tracesComponent) {
    return new ModuleApiRetrofitImpl(tracesComponent);
  }
}
