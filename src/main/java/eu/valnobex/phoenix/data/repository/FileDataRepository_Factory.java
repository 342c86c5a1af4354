/*
 * Supplies FileDataRepository objects through dagger's Factory interface, holding one Provider for
 * each of the nine constructor dependencies. Each get call asks every provider for a value and
 * passes the values in constructor order to newFileDataRepository, which calls the package-private
 * constructor. create is a static shorthand for the constructor. No instance is cached here, so
 * scoping to a single repository is not handled by this class.
 */
package eu.valnobex.phoenix.data.repository;

import dagger.internal.Factory;

import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDataMapper;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient;
import eu.valnobex.phoenix.data.repository.client.DecryptClient;
import eu.valnobex.phoenix.data.repository.client.EncryptClient;
import eu.valnobex.phoenix.data.repository.client.SessionClient;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;

import javax.inject.Provider;

public final class FileDataRepository_Factory implements Factory<FileDataRepository> {
  private final Provider<FileEncryptedDataMapper> fileEncryptedDataMapperProvider;

  private final Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider;

  private final Provider<SessionClient> sessionClientProvider;

  private final Provider<DecryptClient> decryptClientProvider;

  private final Provider<EncryptClient> encryptClientProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<ConfigurationClient> configurationClientProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<ITransientRepository> transientRepositoryProvider;

  /**
   * Only stores the providers. None is queried until get is called.
   */
  public FileDataRepository_Factory(
      Provider<FileEncryptedDataMapper> fileEncryptedDataMapperProvider,
      Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider,
      Provider<SessionClient> sessionClientProvider,
      Provider<DecryptClient> decryptClientProvider,
      Provider<EncryptClient> encryptClientProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    this.fileEncryptedDataMapperProvider = fileEncryptedDataMapperProvider;
    this.fileDecryptedDataMapperProvider = fileDecryptedDataMapperProvider;
    this.sessionClientProvider = sessionClientProvider;
    this.decryptClientProvider = decryptClientProvider;
    this.encryptClientProvider = encryptClientProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.configurationClientProvider = configurationClientProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.transientRepositoryProvider = transientRepositoryProvider;
  }

  @Override
  public FileDataRepository get() {
    // Every provider is queried on each get, so a provider that returns fresh objects yields a
    // repository with fresh dependencies every time.
    return newFileDataRepository(
        fileEncryptedDataMapperProvider.get(),
        fileDecryptedDataMapperProvider.get(),
        sessionClientProvider.get(),
        decryptClientProvider.get(),
        encryptClientProvider.get(),
        exceptionFactoryProvider.get(),
        configurationClientProvider.get(),
        tracesComponentProvider.get(),
        transientRepositoryProvider.get());
  }

  public static FileDataRepository_Factory create(
      Provider<FileEncryptedDataMapper> fileEncryptedDataMapperProvider,
      Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider,
      Provider<SessionClient> sessionClientProvider,
      Provider<DecryptClient> decryptClientProvider,
      Provider<EncryptClient> encryptClientProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ConfigurationClient> configurationClientProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    return new FileDataRepository_Factory(fileEncryptedDataMapperProvider, fileDecryptedDataMapperProvider, sessionClientProvider, decryptClientProvider, encryptClientProvider, exceptionFactoryProvider, configurationClientProvider, tracesComponentProvider, transientRepositoryProvider);
  }

  /**
   * Lets callers build the repository from ready values without providers, using the same argument
   * order as the constructor.
   */
  public static FileDataRepository newFileDataRepository(
      FileEncryptedDataMapper aFileEncryptedDataMapper,
      FileDecryptedDataMapper aFileDecryptedDataMapper, SessionClient aSessionClient,
      DecryptClient aDecryptClient, EncryptClient aEncryptClient,
      ExceptionFactory aExceptionFactory, ConfigurationClient aConfigurationClient,
      TracesComponent aTracesComponent, ITransientRepository aTransientRepository) {
    // Argument order must match FileDataRepository's constructor: the exception factory precedes
    // the configuration client, and the transient repository comes last after the traces
    // component. The providers are of distinct types, so a swap would fail to compile.
    return new FileDataRepository(aFileEncryptedDataMapper, aFileDecryptedDataMapper, aSessionClient, aDecryptClient, aEncryptClient, aExceptionFactory, aConfigurationClient, aTracesComponent, aTransientRepository);
  }
}
