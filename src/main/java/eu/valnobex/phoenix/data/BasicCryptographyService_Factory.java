/*
 * Dagger factory for BasicCryptographyService. It keeps a provider for each of the three
 * constructor arguments. Every time get is called, it pulls a value from each in constructor order
 * (tracing, preferences, AES module) and constructs a new service.
 */
package eu.valnobex.phoenix.data;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.module.security.ModuleAES;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class BasicCryptographyService_Factory implements Factory<BasicCryptographyService> {
  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ModuleSharedPref> moduleSharedPrefProvider;

  private final Provider<ModuleAES> moduleAESProvider;

  public BasicCryptographyService_Factory(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<ModuleAES> moduleAESProvider) {
    this.tracesComponentProvider = tracesComponentProvider;
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
    this.moduleAESProvider = moduleAESProvider;
  }

  @Override
  public BasicCryptographyService get() {
    // Each construction also runs the service's preference setup, so a get call writes a vector
    // and salt when preferences lack them.
    return new BasicCryptographyService(
        tracesComponentProvider.get(), moduleSharedPrefProvider.get(), moduleAESProvider.get());
  }

  public static BasicCryptographyService_Factory create(
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<ModuleAES> moduleAESProvider) {
    // Static entry point that wires the three providers into a new factory. No provider is
    // consulted until get is called.
    return new BasicCryptographyService_Factory(
        tracesComponentProvider, moduleSharedPrefProvider, moduleAESProvider);
  }

  /**
   * Proxies
   * {@link BasicCryptographyService#BasicCryptographyService(TracesComponent, ModuleSharedPref, ModuleAES)}.
   */
  public static BasicCryptographyService newBasicCryptographyService(TracesComponent tracesComponent, ModuleSharedPref moduleSharedPref, ModuleAES moduleAES) {
    // Skips the providers entirely and builds the service from dependencies the caller already
    // holds. The same preference setup still runs in the constructor.
    return new BasicCryptographyService(tracesComponent, moduleSharedPref, moduleAES);
  }
}
