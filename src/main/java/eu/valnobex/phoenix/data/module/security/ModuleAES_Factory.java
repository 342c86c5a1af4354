/*
 * Creates ModuleAES instances for Dagger. It holds providers for ValnobexApplication and
 * TracesComponent and resolves both each time get() builds a new ModuleAES. create wraps the
 * providers into a factory. newModuleAES builds an instance directly from ready dependencies,
 * which gives callers access to the package-private constructor.
 */
package eu.valnobex.phoenix.data.module.security;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleAES_Factory implements Factory<ModuleAES> {
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleAES_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleAES get() {
    // Both providers are queried on every call, in constructor-argument order.
    return new ModuleAES(valnobexApplicationProvider.get(), tracesComponentProvider.get());
  }

  public static ModuleAES_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleAES_Factory(valnobexApplicationProvider, tracesComponentProvider);
  }

  /** Proxies {@link ModuleAES#ModuleAES}. */
  public static ModuleAES newModuleAES(
      ValnobexApplication valnobexApplication, TracesComponent tracesComponent) {
    return new ModuleAES(valnobexApplication, tracesComponent);
  }
}
