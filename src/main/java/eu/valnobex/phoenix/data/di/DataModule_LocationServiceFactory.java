/*
 * Bridges DataModule.locationService into Dagger. get() takes a GooglePlayLocationService from its
 * provider and returns it unchanged as the LocationService binding.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.location.GooglePlayLocationService;
import eu.valnobex.phoenix.domain.LocationService;

import javax.inject.Provider;

public final class DataModule_LocationServiceFactory implements Factory<LocationService> {
  private final DataModule module;

  private final Provider<GooglePlayLocationService> locationServiceProvider;

  public DataModule_LocationServiceFactory(
      DataModule module, Provider<GooglePlayLocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  /**
   * Nothing is stored here, so every call asks the provider and then runs the module method again.
   */
  @Override
  public LocationService get() {
    return proxyLocationService(module, locationServiceProvider.get());
  }

  /**
   * Only wraps the given module and provider in a new factory and calls neither of them.
   */
  public static DataModule_LocationServiceFactory create(
      DataModule module, Provider<GooglePlayLocationService> locationServiceProvider) {
    return new DataModule_LocationServiceFactory(module, locationServiceProvider);
  }

  public static LocationService proxyLocationService(
      DataModule instance, GooglePlayLocationService locationService) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.locationService(locationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
