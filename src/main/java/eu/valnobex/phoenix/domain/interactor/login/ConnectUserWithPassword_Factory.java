/*
 * Supplies ConnectUserWithPassword from nine providers, one per constructor argument. They follow
 * the constructor's order: executor, post-execution thread, repository, location, configuration,
 * traces, biometry, cryptography and data storage. create and the public constructor only store
 * the providers, and get resolves all nine and constructs a new instance on each call.
 * newConnectUserWithPassword builds from values already in hand. Being in the same package lets it
 * reach the package-private constructor.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

public final class ConnectUserWithPassword_Factory implements Factory<ConnectUserWithPassword> {
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<BiometryService> biometryServiceProvider;

  private final Provider<CryptographyService> cryptographyServiceProvider;

  private final Provider<DataStorageService> dataStorageServiceProvider;

  /**
   * Keeps the providers exactly as given; none is called here, so each dependency is only resolved
   * when get runs.
   */
  public ConnectUserWithPassword_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<DataStorageService> dataStorageServiceProvider) {
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.biometryServiceProvider = biometryServiceProvider;
    this.cryptographyServiceProvider = cryptographyServiceProvider;
    this.dataStorageServiceProvider = dataStorageServiceProvider;
  }

  /**
   * Every provider is queried on every call, in constructor argument order, and a new use case is
   * returned. Whether the same service objects come back each time is up to the providers.
   */
  @Override
  public ConnectUserWithPassword get() {
    return 
        new ConnectUserWithPassword(
            executorProvider.get(),
            threadProvider.get(),
            useCaseRepositoryProvider.get(),
            locationServiceProvider.get(),
            configurationServiceProvider.get(),
            tracesComponentProvider.get(),
            biometryServiceProvider.get(),
            cryptographyServiceProvider.get(),
            dataStorageServiceProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the same nine providers in the same order
   * and calling none of them.
   */
  public static ConnectUserWithPassword_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<BiometryService> biometryServiceProvider,
      Provider<CryptographyService> cryptographyServiceProvider,
      Provider<DataStorageService> dataStorageServiceProvider) {
    return new ConnectUserWithPassword_Factory(
        executorProvider,
        threadProvider,
        useCaseRepositoryProvider,
        locationServiceProvider,
        configurationServiceProvider,
        tracesComponentProvider,
        biometryServiceProvider,
        cryptographyServiceProvider,
        dataStorageServiceProvider);
  }

  /**
   * For callers holding the dependencies directly. No two of the nine parameter types coincide, so
   * a swapped pair fails to compile rather than wiring the wrong service.
   */
  public static ConnectUserWithPassword newConnectUserWithPassword(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      IUseCaseRepository useCaseRepository,
      LocationService locationService,
      ConfigurationService configurationService,
      TracesComponent tracesComponent,
      BiometryService biometryService,
      CryptographyService cryptographyService,
      DataStorageService dataStorageService) {
    return new ConnectUserWithPassword(
        threadExecutor,
        postExecutionThread,
        useCaseRepository,
        locationService,
        configurationService,
        tracesComponent,
        biometryService,
        cryptographyService,
        dataStorageService);
  }
}
