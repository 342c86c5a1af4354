/*
 * Exposes the ModuleApiRetrofitImpl from its provider as the ModuleApi binding by passing it
 * through DataModule.provideModuleApi, which returns it unchanged.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.net.ModuleApi;
import eu.valnobex.phoenix.data.module.net.ModuleApiRetrofitImpl;

import javax.inject.Provider;

public final class DataModule_ProvideModuleApiFactory implements Factory<ModuleApi> {
  private final DataModule module;

  private final Provider<ModuleApiRetrofitImpl> moduleApiProvider;

  public DataModule_ProvideModuleApiFactory(
      DataModule module, Provider<ModuleApiRetrofitImpl> moduleApiProvider) {
    this.module = module;
    this.moduleApiProvider = moduleApiProvider;
  }

  /**
   * Keeps no instance, so each call asks the provider again and runs the module method.
   */
  @Override
  public ModuleApi get() {
    return proxyProvideModuleApi(module, moduleApiProvider.get());
  }

  public static DataModule_ProvideModuleApiFactory create(
      DataModule module, Provider<ModuleApiRetrofitImpl> moduleApiProvider) {
    return new DataModule_ProvideModuleApiFactory(module, moduleApiProvider);
  }

  public static ModuleApi proxyProvideModuleApi(
      DataModule instance, ModuleApiRetrofitImpl moduleApi) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideModuleApi(moduleApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
