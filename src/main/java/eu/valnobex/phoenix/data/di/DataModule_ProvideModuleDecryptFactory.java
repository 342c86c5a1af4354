/*
 * Resolves a ModuleDecryptImpl through its provider on each get() and passes it to
 * DataModule.provideModuleDecrypt, exposing the module's return value as a ModuleDecrypt.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.module.decrypt.ModuleDecrypt;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl;

import javax.inject.Provider;

public final class DataModule_ProvideModuleDecryptFactory implements Factory<ModuleDecrypt> {
  private final DataModule module;

  private final Provider<ModuleDecryptImpl> moduleDecryptProvider;

  public DataModule_ProvideModuleDecryptFactory(DataModule module,
      Provider<ModuleDecryptImpl> moduleDecryptProvider) {
    this.module = module;
    this.moduleDecryptProvider = moduleDecryptProvider;
  }

  @Override
  public ModuleDecrypt get() {
    return proxyProvideModuleDecrypt(module, moduleDecryptProvider.get());
  }

  /**
   * create only wraps the constructor, and both keep the same module and provider for the
   * factory's lifetime.
   */
  public static DataModule_ProvideModuleDecryptFactory create(DataModule module,
      Provider<ModuleDecryptImpl> moduleDecryptProvider) {
    return new DataModule_ProvideModuleDecryptFactory(module, moduleDecryptProvider);
  }

  public static ModuleDecrypt proxyProvideModuleDecrypt(DataModule instance,
      ModuleDecryptImpl moduleDecrypt) {
    // If provideModuleDecrypt returns null, checkNotNull throws NullPointerException carrying this
    // message, so callers of get() or of this static method never receive null.
    return Preconditions.checkNotNull(
        instance.provideModuleDecrypt(moduleDecrypt),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
