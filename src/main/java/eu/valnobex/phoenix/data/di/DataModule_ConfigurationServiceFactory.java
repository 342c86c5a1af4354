/*
 * Wraps DataModule.configurationService as a Dagger Factory that returns the
 * SessionConfigurationService from its provider, typed as ConfigurationService, after a null
 * check.
 */
package eu.valnobex.phoenix.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.SessionConfigurationService;
import eu.valnobex.phoenix.domain.ConfigurationService;

import javax.inject.Provider;

public final class DataModule_ConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final DataModule module;

  private final Provider<SessionConfigurationService> repositoryProvider;

  public DataModule_ConfigurationServiceFactory(
      DataModule module, Provider<SessionConfigurationService> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Gets a value from the provider on every call and keeps no instance of its own, so any reuse
   * depends on what the provider does.
   */
  @Override
  public ConfigurationService get() {
    return proxyConfigurationService(module, repositoryProvider.get());
  }

  public static DataModule_ConfigurationServiceFactory create(
      DataModule module, Provider<SessionConfigurationService> repositoryProvider) {
    return new DataModule_ConfigurationServiceFactory(module, repositoryProvider);
  }

  public static ConfigurationService proxyConfigurationService(
      DataModule instance, SessionConfigurationService repository) {
    // A null from the module method ends in a NullPointerException with this message instead of a
    // null binding.
    return Preconditions.checkNotNull(
        instance.configurationService(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
