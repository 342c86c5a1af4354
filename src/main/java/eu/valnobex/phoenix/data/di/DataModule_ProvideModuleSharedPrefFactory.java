/*
 * Builds the ModuleSharedPref binding: get() pulls a ModuleSharedPrefImpl from the provider, and
 * the static proxy passes it through DataModule.provideModuleSharedPref with a null check on the
 * result.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl;

import javax.inject.Provider;

public final class DataModule_ProvideModuleSharedPrefFactory implements Factory<ModuleSharedPref> {
  private final DataModule module;

  private final Provider<ModuleSharedPrefImpl> moduleProvider;

  public DataModule_ProvideModuleSharedPrefFactory(DataModule module,
      Provider<ModuleSharedPrefImpl> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public ModuleSharedPref get() {
    // The implementation is resolved before the module method runs, so an exception thrown while
    // creating it propagates from get() before provideModuleSharedPref is reached.
    return proxyProvideModuleSharedPref(module, moduleProvider.get());
  }

  public static DataModule_ProvideModuleSharedPrefFactory create(DataModule module,
      Provider<ModuleSharedPrefImpl> moduleProvider) {
    return new DataModule_ProvideModuleSharedPrefFactory(module, moduleProvider);
  }

  /**
   * Callable without a factory instance, and it applies the same null rule as get().
   */
  public static ModuleSharedPref proxyProvideModuleSharedPref(DataModule instance,
      ModuleSharedPrefImpl moduleImpl) {
    return Preconditions.checkNotNull(
        instance.provideModuleSharedPref(moduleImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
