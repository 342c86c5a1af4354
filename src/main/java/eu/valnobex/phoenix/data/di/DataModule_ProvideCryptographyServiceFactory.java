/*
 * Turns DataModule.provideCryptographyService into a Dagger Factory for CryptographyService. The
 * BasicCryptographyService from the injected provider goes through the module method, which
 * returns it unchanged, and a null result is rejected.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.BasicCryptographyService;
import eu.valnobex.phoenix.domain.CryptographyService;

import javax.inject.Provider;

public final class DataModule_ProvideCryptographyServiceFactory implements Factory<CryptographyService> {
  private final DataModule module;

  private final Provider<BasicCryptographyService> basicCryptographyServiceProvider;

  public DataModule_ProvideCryptographyServiceFactory(
      DataModule module,
      Provider<BasicCryptographyService> basicCryptographyServiceProvider) {
    this.module = module;
    this.basicCryptographyServiceProvider = basicCryptographyServiceProvider;
  }

  /**
   * Asks the provider on every call, so that provider decides whether the same
   * BasicCryptographyService comes back each time.
   */
  @Override
  public CryptographyService get() {
    return proxyProvideCryptographyService(module, basicCryptographyServiceProvider.get());
  }

  public static DataModule_ProvideCryptographyServiceFactory create(
      DataModule module,
      Provider<BasicCryptographyService> basicCryptographyServiceProvider) {
    return new DataModule_ProvideCryptographyServiceFactory(module, basicCryptographyServiceProvider);
  }

  public static CryptographyService proxyProvideCryptographyService(
      DataModule instance, BasicCryptographyService basicCryptographyService) {
    // A null from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCryptographyService(basicCryptographyService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
