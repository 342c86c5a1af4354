/*
 * Supplies EnableBiometryAuthentication to Dagger from seven Providers, one per constructor
 * dependency. create only stores the providers, and get resolves each one and calls the public
 * constructor with the values in the constructor's parameter order, so every get yields a new use
 * case. newEnableBiometryAuthentication builds the use case from dependencies the caller has
 * already resolved, without going through providers.
 */
package eu.valnobex.phoenix.domain.interactor;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

public final class EnableBiometryAuthentication_Factory implements Factory<EnableBiometryAuthentication> {
  /**
   * Providers are held rather than resolved at construction, so values are fetched only when get
   * runs; whether they are shared instances is up to each provider.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<BiometryService> biometryServiceProvider;

  private final Provider<CryptographyService> cryptographyServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public EnableBiometryAuthentication_Factory(Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.biometryServiceProvider = biometryServiceProvider;
    this.cryptographyServiceProvider = cryptographyServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public EnableBiometryAuthentication get() {
    // Resolves the seven providers left to right at call time, matching the constructor
    // parameters: executor, post-execution thread, biometry, cryptography, user repository,
    // traces, configuration.
    return new EnableBiometryAuthentication(executorProvider.get(), threadProvider.get(), biometryServiceProvider.get(), cryptographyServiceProvider.get(), userRepositoryProvider.get(), tracesComponentProvider.get(), configurationServiceProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it stores the providers and resolves nothing
   * until get is called.
   */
  public static EnableBiometryAuthentication_Factory create(
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new EnableBiometryAuthentication_Factory(executorProvider, threadProvider, biometryServiceProvider, cryptographyServiceProvider, userRepositoryProvider, tracesComponentProvider, configurationServiceProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, bypassing the providers, and also
   * returns a new instance on every call.
   */
  public static EnableBiometryAuthentication newEnableBiometryAuthentication(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, BiometryService biometryService,
      CryptographyService cryptographyService, UserRepository userRepository,
      TracesComponent tracesComponent, ConfigurationService configurationService) {
    return new EnableBiometryAuthentication(executor, postExecutionThread, biometryService, cryptographyService, userRepository, tracesComponent, configurationService);
  }
}
