/*
 * Dagger factory for SessionClient. It keeps a provider for each of the six constructor
 * dependencies, and each get() resolves all of them again to build a new client. create wraps
 * providers into a factory, and newSessionClient builds a client from values already resolved.
 */
package eu.valnobex.phoenix.data.repository.client;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.entity.mapper.AuthenticationSharedPrefEntityDataMapper;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.net.ModuleApi;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class SessionClient_Factory implements Factory<SessionClient> {
  /**
   * The provider types follow the constructor's parameter types: the concrete Impl class for
   * shared preferences and the ModuleCache interface for the cache.
   */
  private final Provider<ModuleSharedPrefImpl> moduleSharedPrefProvider;

  private final Provider<ModuleApi> moduleApiProvider;

  /**
   * Supplies the mapper that getAuthenticationSharedPref uses to turn the stored entity into a
   * domain entity.
   */
  private final Provider<AuthenticationSharedPrefEntityDataMapper> authenticationSharedPrefEntityDataMapperProvider;

  private final Provider<ModuleCache> moduleCacheProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  /**
   * Supplies the service that wraps the biometric password before it is stored.
   */
  private final Provider<CryptographyService> cryptographyServiceProvider;

  public SessionClient_Factory(
      Provider<ModuleSharedPrefImpl> moduleSharedPrefProvider,
      Provider<ModuleApi> moduleApiProvider,
      Provider<AuthenticationSharedPrefEntityDataMapper> authenticationSharedPrefEntityDataMapperProvider,
      Provider<ModuleCache> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CryptographyService> cryptographyServiceProvider) {
    this.moduleSharedPrefProvider = moduleSharedPrefProvider;
    this.moduleApiProvider = moduleApiProvider;
    this.authenticationSharedPrefEntityDataMapperProvider = authenticationSharedPrefEntityDataMapperProvider;
    this.moduleCacheProvider = moduleCacheProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.cryptographyServiceProvider = cryptographyServiceProvider;
  }

  @Override
  public SessionClient get() {
    // The argument order must match the constructor: shared preferences, API, mapper, cache,
    // traces, cryptography. Nothing here is cached between calls.
    return new SessionClient(moduleSharedPrefProvider.get(), moduleApiProvider.get(), authenticationSharedPrefEntityDataMapperProvider.get(), moduleCacheProvider.get(), tracesComponentProvider.get(), cryptographyServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static SessionClient_Factory create(
      Provider<ModuleSharedPrefImpl> moduleSharedPrefProvider,
      Provider<ModuleApi> moduleApiProvider,
      Provider<AuthenticationSharedPrefEntityDataMapper> authenticationSharedPrefEntityDataMapperProvider,
      Provider<ModuleCache> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<CryptographyService> cryptographyServiceProvider) {
    return new SessionClient_Factory(moduleSharedPrefProvider, moduleApiProvider, authenticationSharedPrefEntityDataMapperProvider, moduleCacheProvider, tracesComponentProvider, cryptographyServiceProvider);
  }

  /**
   * Builds a client directly from the given instances, skipping providers, with the same parameter
   * order as the SessionClient constructor.
   */
  public static SessionClient newSessionClient(
      ModuleSharedPrefImpl moduleSharedPref,
      ModuleApi moduleApi,
      AuthenticationSharedPrefEntityDataMapper authenticationSharedPrefEntityDataMapper,
      ModuleCache moduleCache,
      TracesComponent tracesComponent,
      CryptographyService cryptographyService) {
    return new SessionClient(moduleSharedPref, moduleApi, authenticationSharedPrefEntityDataMapper, moduleCache, tracesComponent, cryptographyService);
  }
}
