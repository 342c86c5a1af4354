/*
 * Turns DataModule.provideModuleCache into a Dagger Factory. A ModuleCacheImpl taken from the
 * provider is returned as the ModuleCache binding after a null check.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;

import javax.inject.Provider;

public final class DataModule_ProvideModuleCacheFactory implements Factory<ModuleCache> {
  private final DataModule module;

  private final Provider<ModuleCacheImpl> moduleCacheProvider;

  public DataModule_ProvideModuleCacheFactory(
      DataModule module, Provider<ModuleCacheImpl> moduleCacheProvider) {
    this.module = module;
    this.moduleCacheProvider = moduleCacheProvider;
  }

  /**
   * The provider is queried on every call and nothing is cached here, so sharing one
   * ModuleCacheImpl depends on that provider.
   */
  @Override
  public ModuleCache get() {
    return proxyProvideModuleCache(module, moduleCacheProvider.get());
  }

  public static DataModule_ProvideModuleCacheFactory create(
      DataModule module, Provider<ModuleCacheImpl> moduleCacheProvider) {
    return new DataModule_ProvideModuleCacheFactory(module, moduleCacheProvider);
  }

  public static ModuleCache proxyProvideModuleCache(
      DataModule instance, ModuleCacheImpl moduleCache) {
    // A null from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModuleCache(moduleCache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
