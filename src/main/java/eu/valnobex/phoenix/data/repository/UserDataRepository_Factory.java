/*
 * Builds UserDataRepository instances for Dagger from one Provider per constructor dependency.
 * get() pulls a value from each provider and passes them in the constructor's parameter order.
 * Each call of get() therefore constructs a new repository and starts the application layer again
 * through its constructor. create() only wraps the given providers in a factory.
 * newUserDataRepository skips the providers and builds a repository directly from values the
 * caller has already resolved.
 */
package eu.valnobex.phoenix.data.repository;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient;
import eu.valnobex.phoenix.data.repository.client.ReportClient;
import eu.valnobex.phoenix.data.repository.client.SessionClient;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Provider;

import renberix.agent.api.valnobex.utilities.ISystemServices;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  /**
   * One provider per constructor argument. Each is queried only inside get(), never when the
   * factory itself is built.
   */
  private final Provider<SessionClient> sessionClientProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<ReportClient> reportClientProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<ISystemServices> systemServicesProvider;

  private final Provider<IUseCaseRepository> useCaseRepositoryProvider;

  public UserDataRepository_Factory(
      Provider<SessionClient> sessionClientProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<ReportClient> reportClientProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<ISystemServices> systemServicesProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    this.sessionClientProvider = sessionClientProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.reportClientProvider = reportClientProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.systemServicesProvider = systemServicesProvider;
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
  }

  /**
   * Returns a new instance on every call. The providers are asked in the constructor's parameter
   * order, so all eight values exist before the constructor initialises the application.
   */
  @Override
  public UserDataRepository get() {
    return new UserDataRepository(
        sessionClientProvider.get(),
        configurationClientProvider.get(),
        reportClientProvider.get(),
        tracesComponentProvider.get(),
        exceptionFactoryProvider.get(),
        valnobexApplicationProvider.get(),
        systemServicesProvider.get(),
        useCaseRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor: it stores the providers and calls none of them.
   */
  public static UserDataRepository_Factory create(
      Provider<SessionClient> sessionClientProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<ReportClient> reportClientProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<ISystemServices> systemServicesProvider,
      Provider<IUseCaseRepository> useCaseRepositoryProvider) {
    return new UserDataRepository_Factory(
        sessionClientProvider,
        configurationClientProvider,
        reportClientProvider,
        tracesComponentProvider,
        exceptionFactoryProvider,
        valnobexApplicationProvider,
        systemServicesProvider,
        useCaseRepositoryProvider);
  }

  /**
   * Builds a repository from already resolved values without touching any provider. The
   * constructor still initialises the application immediately.
   */
  public static UserDataRepository newUserDataRepository(
      SessionClient sessionClient,
      ConfigurationClient configurationClient,
      ReportClient reportClient,
      TracesComponent tracesComponent,
      ExceptionFactory exceptionFactory,
      ValnobexApplication valnobexApplication,
      ISystemServices systemServices,
      IUseCaseRepository useCaseRepository) {
    return new UserDataRepository(
        sessionClient,
        configurationClient,
        reportClient,
        tracesComponent,
        exceptionFactory,
        valnobexApplication,
        systemServices,
        useCaseRepository);
  }
}
