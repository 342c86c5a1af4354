/*
 * Dagger factory for EncryptClient. It keeps one provider for each constructor dependency, and
 * every get() asks each provider for a value and builds a new EncryptClient. The factory does no
 * caching itself. create wraps a set of providers, and newEncryptClient builds a client straight
 * from ready values without going through providers.
 */
package eu.valnobex.phoenix.data.repository.client;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.NativeCoworkerRepository;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

public final class EncryptClient_Factory implements Factory<EncryptClient> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() is called. Each
   * get() resolves all five again.
   */
  private final Provider<ModuleEncryptImpl> moduleEncryptProvider;

  private final Provider<ModuleCacheImpl> moduleCacheProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider;

  public EncryptClient_Factory(
      Provider<ModuleEncryptImpl> moduleEncryptProvider,
      Provider<ModuleCacheImpl> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider) {
    this.moduleEncryptProvider = moduleEncryptProvider;
    this.moduleCacheProvider = moduleCacheProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.nativeCoworkerRepositoryProvider = nativeCoworkerRepositoryProvider;
  }

  @Override
  public EncryptClient get() {
    // The arguments must follow the constructor's parameter order: encryption module, cache,
    // traces, exception factory, coworker repository. Swapping two of the same type would compile
    // but wire the wrong dependency.
    return new EncryptClient(moduleEncryptProvider.get(), moduleCacheProvider.get(), tracesComponentProvider.get(), exceptionFactoryProvider.get(), nativeCoworkerRepositoryProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers; it is equivalent to calling the
   * public constructor.
   */
  public static EncryptClient_Factory create(
      Provider<ModuleEncryptImpl> moduleEncryptProvider,
      Provider<ModuleCacheImpl> moduleCacheProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider) {
    return new EncryptClient_Factory(moduleEncryptProvider, moduleCacheProvider, tracesComponentProvider, exceptionFactoryProvider, nativeCoworkerRepositoryProvider);
  }

  /**
   * Builds a client directly from the given instances, bypassing providers, with the same argument
   * order as the constructor.
   */
  public static EncryptClient newEncryptClient(
      ModuleEncryptImpl moduleEncrypt,
      ModuleCacheImpl moduleCache,
      TracesComponent tracesComponent,
      ExceptionFactory exceptionFactory,
      NativeCoworkerRepository nativeCoworkerRepository) {
    return new EncryptClient(moduleEncrypt, moduleCache, tracesComponent, exceptionFactory, nativeCoworkerRepository);
  }
}
