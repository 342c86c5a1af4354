/*
 * Adapts DataModule.biometryService to Dagger's Factory interface. get() takes a
 * BiometryServiceWhorlwind from the injected provider, passes it through the module method and
 * rejects a null result.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.BiometryServiceWhorlwind;
import eu.valnobex.phoenix.domain.BiometryService;

import javax.inject.Provider;

public final class DataModule_BiometryServiceFactory implements Factory<BiometryService> {
  private final DataModule module;

  private final Provider<BiometryServiceWhorlwind> repositoryProvider;

  public DataModule_BiometryServiceFactory(
      DataModule module, Provider<BiometryServiceWhorlwind> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call runs the module method again, which calls setup with the application context on
   * whatever instance the provider returns. This class caches nothing.
   */
  @Override
  public BiometryService get() {
    return proxyBiometryService(module, repositoryProvider.get());
  }

  public static DataModule_BiometryServiceFactory create(
      DataModule module, Provider<BiometryServiceWhorlwind> repositoryProvider) {
    return new DataModule_BiometryServiceFactory(module, repositoryProvider);
  }

  public static BiometryService proxyBiometryService(
      DataModule instance, BiometryServiceWhorlwind repository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.biometryService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
