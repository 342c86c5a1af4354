/*
 * Supplies SessionSecurityService for injection by resolving a BasicSessionSecurityService from
 * its provider and passing it to DataModule.provideSessionSecurityService, whose non-null result
 * is returned.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.BasicSessionSecurityService;
import eu.valnobex.phoenix.domain.SessionSecurityService;

import javax.inject.Provider;

public final class DataModule_ProvideSessionSecurityServiceFactory
    implements Factory<SessionSecurityService> {
  private final DataModule module;

  /**
   * Held as a provider rather than an instance, so BasicSessionSecurityService is looked up only
   * when get() runs, not when the factory is built.
   */
  private final Provider<BasicSessionSecurityService> serviceProvider;

  public DataModule_ProvideSessionSecurityServiceFactory(DataModule module,
      Provider<BasicSessionSecurityService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SessionSecurityService get() {
    return proxyProvideSessionSecurityService(module, serviceProvider.get());
  }

  public static DataModule_ProvideSessionSecurityServiceFactory create(DataModule module,
      Provider<BasicSessionSecurityService> serviceProvider) {
    return new DataModule_ProvideSessionSecurityServiceFactory(module, serviceProvider);
  }

  public static SessionSecurityService proxyProvideSessionSecurityService(DataModule instance,
      BasicSessionSecurityService service) {
    // Null from the module method throws NullPointerException here, so get() either returns a
    // service or fails.
    return Preconditions.checkNotNull(
        instance.provideSessionSecurityService(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
