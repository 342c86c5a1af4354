/*
 * Dagger factory that creates BasicDataStorageService from two providers, one for the
 * shared-preferences module and one for tracing. get asks each provider for a value and builds a
 * new service every time.
 */
package eu.valnobex.phoenix.data;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class BasicDataStorageService_Factory implements Factory<BasicDataStorageService> {
  private final Provider<ModuleSharedPref> moduleSharedPrefProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  public BasicDataStorageService_Factory(
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
    this.tracesComponentProvider = tracesComponentProvider;
  }

  @Override
  public BasicDataStorageService get() {
    // Provider values must line up with the constructor's order: preferences first, tracing
    // second. This is the reverse of the order BasicCryptographyService_Factory uses for its
    // tracing provider.
    return new BasicDataStorageService(
        moduleSharedPrefProvider.get(), tracesComponentProvider.get());
  }

  public static BasicDataStorageService_Factory create(
      Provider<ModuleSharedPref> moduleSharedPrefProvider,
      Provider<TracesComponent> tracesComponentProvider) {
    // Static entry point that stores both providers in a new factory without calling them.
    return new BasicDataStorageService_Factory(moduleSharedPrefProvider, tracesComponentProvider);
  }

  /**
   * Proxies {@link BasicDataStorageService#BasicDataStorageService(ModuleSharedPref,
   * TracesComponent)}.
   */
  public static BasicDataStorageService newBasicDataStorageService(ModuleSharedPref sharedPref, TracesComponent tracesComponent) {
    // Builds the service directly from values the caller already has, without going through
    // providers.
    return new BasicDataStorageService(sharedPref, tracesComponent);
  }
}
