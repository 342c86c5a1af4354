/*
 * Makes DataModule.provideDataStorageService usable as a Dagger Factory for DataStorageService. It
 * passes the BasicDataStorageService from its provider through the module method, which returns it
 * as is.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.BasicDataStorageService;
import eu.valnobex.phoenix.domain.DataStorageService;

import javax.inject.Provider;

public final class DataModule_ProvideDataStorageServiceFactory implements Factory<DataStorageService> {
  private final DataModule module;

  private final Provider<BasicDataStorageService> basicDataStorageServiceProvider;

  public DataModule_ProvideDataStorageServiceFactory(
      DataModule module,
      Provider<BasicDataStorageService> basicDataStorageServiceProvider) {
    this.module = module;
    this.basicDataStorageServiceProvider = basicDataStorageServiceProvider;
  }

  /**
   * This class keeps no instance, so each call repeats the provider lookup and the module call.
   */
  @Override
  public DataStorageService get() {
    return proxyProvideDataStorageService(module, basicDataStorageServiceProvider.get());
  }

  /**
   * Only builds a new factory around the given module and provider and calls neither of them.
   */
  public static DataModule_ProvideDataStorageServiceFactory create(
      DataModule module,
      Provider<BasicDataStorageService> basicDataStorageServiceProvider) {
    return new DataModule_ProvideDataStorageServiceFactory(module, basicDataStorageServiceProvider);
  }

  public static DataStorageService proxyProvideDataStorageService(
      DataModule instance, BasicDataStorageService basicDataStorageService) {
    // Throws NullPointerException with this message rather than handing out a null binding.
    return Preconditions.checkNotNull(
        instance.provideDataStorageService(basicDataStorageService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
