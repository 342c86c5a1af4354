/*
 * Supplies a ModuleDB for injection by first resolving a ModuleDBFlowImpl from the injected
 * provider, then handing it to DataModule.provideModuleDB and returning the result as the
 * interface type.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.db.ModuleDB;
import eu.valnobex.phoenix.data.module.db.ModuleDBFlowImpl;

import javax.inject.Provider;

public final class DataModule_ProvideModuleDBFactory implements Factory<ModuleDB> {
  private final DataModule module;

  private final Provider<ModuleDBFlowImpl> moduleDBProvider;

  public DataModule_ProvideModuleDBFactory(DataModule module,
      Provider<ModuleDBFlowImpl> moduleDBProvider) {
    this.module = module;
    this.moduleDBProvider = moduleDBProvider;
  }

  @Override
  public ModuleDB get() {
    // The provider is asked again on each call and nothing is cached here, so any reuse of one
    // instance comes from how that provider is scoped.
    return proxyProvideModuleDB(module, moduleDBProvider.get());
  }

  public static DataModule_ProvideModuleDBFactory create(DataModule module,
      Provider<ModuleDBFlowImpl> moduleDBProvider) {
    return new DataModule_ProvideModuleDBFactory(module, moduleDBProvider);
  }

  public static ModuleDB proxyProvideModuleDB(DataModule instance, ModuleDBFlowImpl moduleDB) {
    return Preconditions.checkNotNull(
        instance.provideModuleDB(moduleDB),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
