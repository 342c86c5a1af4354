/*
 * Supplies UseCaseRepository instances for Dagger from ten providers, one for each constructor
 * dependency. The create method and the constructor only store the providers, so no dependency is
 * requested until get() runs. Each get() asks every provider for an instance in constructor order
 * and passes the results to newUseCaseRepository, which can reach the package-private constructor
 * because it is in the same package. Whether instances are shared is left to the providers and the
 * enclosing component; this factory decides nothing about it.
 */
package eu.valnobex.phoenix.data.repository;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.component.NativeCoworkerRepository;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.entity.mapper.CheckPasswordValidityResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.ConnectUserResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.CoworkerMapper;
import eu.valnobex.phoenix.data.entity.mapper.DeviceConfigurationDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.ImportKeyFromFileResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.IsMigrationNeededResultConverter;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UseCaseRepository_Factory implements Factory<UseCaseRepository> {
  // The UseCaseRepository constructor reads the use-case factory from this provider's value, so
  // the provider must return an application that can already supply one.
  private final Provider<ValnobexApplication> valnobexApplicationProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<CoworkerMapper> coworkerMapperProvider;

  // The instance this provider returns reaches the repository and, through it, every coworker
  // finder the repository makes; this provider's scope decides whether separate repositories share
  // it.
  private final Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider;

  private final Provider<ConnectUserResultConverter> connectUserResultConverterProvider;

  private final Provider<CheckPasswordValidityResultConverter>
      checkPasswordValidityResultConverterProvider;

  private final Provider<IsMigrationNeededResultConverter> isMigrationNeededResultConverterProvider;

  private final Provider<DeviceConfigurationDataMapper> deviceConfigurationDataMapperProvider;

  private final Provider<ImportKeyFromFileResultConverter>
      importKeyFromFileResultConverterProvider;

  // Stores the arguments as given, without null checks, so a null provider fails only later, when
  // get() calls it.
  public UseCaseRepository_Factory(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<CoworkerMapper> coworkerMapperProvider,
      Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider,
      Provider<ConnectUserResultConverter> connectUserResultConverterProvider,
      Provider<CheckPasswordValidityResultConverter>
          checkPasswordValidityResultConverterProvider,
      Provider<IsMigrationNeededResultConverter> isMigrationNeededResultConverterProvider,
      Provider<DeviceConfigurationDataMapper> deviceConfigurationDataMapperProvider,
      Provider<ImportKeyFromFileResultConverter> importKeyFromFileResultConverterProvider) {
    this.valnobexApplicationProvider = valnobexApplicationProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.coworkerMapperProvider = coworkerMapperProvider;
    this.nativeCoworkerRepositoryProvider = nativeCoworkerRepositoryProvider;
    this.connectUserResultConverterProvider = connectUserResultConverterProvider;
    this.checkPasswordValidityResultConverterProvider = checkPasswordValidityResultConverterProvider;
    this.isMigrationNeededResultConverterProvider = isMigrationNeededResultConverterProvider;
    this.deviceConfigurationDataMapperProvider = deviceConfigurationDataMapperProvider;
    this.importKeyFromFileResultConverterProvider = importKeyFromFileResultConverterProvider;
  }

  @Override
  public UseCaseRepository get() {
    // Calls every provider again on each invocation and builds a new UseCaseRepository, so this
    // method never reuses an instance; keeping a single repository is up to whoever holds the
    // factory.
    return newUseCaseRepository(
        valnobexApplicationProvider.get(),
        tracesComponentProvider.get(),
        exceptionFactoryProvider.get(),
        coworkerMapperProvider.get(),
        nativeCoworkerRepositoryProvider.get(),
        connectUserResultConverterProvider.get(),
        checkPasswordValidityResultConverterProvider.get(),
        isMigrationNeededResultConverterProvider.get(),
        deviceConfigurationDataMapperProvider.get(),
        importKeyFromFileResultConverterProvider.get());
  }

  // Static entry point with the same parameters as the constructor, so callers can obtain a
  // factory without naming the constructor.
  public static UseCaseRepository_Factory create(
      Provider<ValnobexApplication> valnobexApplicationProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<CoworkerMapper> coworkerMapperProvider,
      Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider,
      Provider<ConnectUserResultConverter> connectUserResultConverterProvider,
      Provider<CheckPasswordValidityResultConverter>
          checkPasswordValidityResultConverterProvider,
      Provider<IsMigrationNeededResultConverter> isMigrationNeededResultConverterProvider,
      Provider<DeviceConfigurationDataMapper> deviceConfigurationDataMapperProvider,
      Provider<ImportKeyFromFileResultConverter> importKeyFromFileResultConverterProvider) {
    return new UseCaseRepository_Factory(
        valnobexApplicationProvider,
        tracesComponentProvider,
        exceptionFactoryProvider,
        coworkerMapperProvider,
        nativeCoworkerRepositoryProvider,
        connectUserResultConverterProvider,
        checkPasswordValidityResultConverterProvider,
        isMigrationNeededResultConverterProvider,
        deviceConfigurationDataMapperProvider,
        importKeyFromFileResultConverterProvider);
  }

  // Takes concrete dependencies instead of providers, so code that already holds the instances can
  // build the repository directly, without going through get().
  public static UseCaseRepository newUseCaseRepository(
      ValnobexApplication valnobexApplication,
      TracesComponent tracesComponent,
      ExceptionFactory exceptionFactory,
      CoworkerMapper coworkerMapper,
      NativeCoworkerRepository nativeCoworkerRepository,
      ConnectUserResultConverter connectUserResultConverter,
      CheckPasswordValidityResultConverter checkPasswordValidityResultConverter,
      IsMigrationNeededResultConverter isMigrationNeededResultConverter,
      DeviceConfigurationDataMapper deviceConfigurationDataMapper,
      ImportKeyFromFileResultConverter importKeyFromFileResultConverter) {
    // Converters and mappers are passed straight through; of these arguments, only
    // ValnobexApplication is called during construction, for its use-case factory.
    return new UseCaseRepository(
        valnobexApplication,
        tracesComponent,
        exceptionFactory,
        coworkerMapper,
        nativeCoworkerRepository,
        connectUserResultConverter,
        checkPasswordValidityResultConverter,
        isMigrationNeededResultConverter,
        deviceConfigurationDataMapper,
        importKeyFromFileResultConverter);
  }
}
