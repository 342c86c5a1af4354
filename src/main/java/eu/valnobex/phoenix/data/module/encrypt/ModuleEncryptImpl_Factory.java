/*
 * Builds ModuleEncryptImpl instances for the dependency-injection graph. It keeps two providers
 * and, on each get, asks both for their current values and passes them to the package-private
 * constructor. A static helper also builds from values already in hand.
 */
package eu.valnobex.phoenix.data.module.encrypt;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class ModuleEncryptImpl_Factory implements Factory<ModuleEncryptImpl> {
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public ModuleEncryptImpl_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public ModuleEncryptImpl get() {
    // Each call constructs a new instance. The factory itself keeps no reference, so reuse depends
    // on whatever holds this factory.
    return new ModuleEncryptImpl(valnobexApplicationProvider.get(), tracesComponentProvider.get());
  }

  public static ModuleEncryptImpl_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    return new ModuleEncryptImpl_Factory(valnobexApplicationProvider, tracesComponentProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ModuleEncryptImpl newModuleEncryptImpl(ValnobexApplication valnobexApplication,
      TracesComponent tracesComponent) {
    return new ModuleEncryptImpl(valnobexApplication, tracesComponent);
  }
}
