/*
 * Assembles the data layer's object graph and hands out its domain-facing services. A Builder must
 * be given a DataModule. The private constructor then wires all providers once, in initialize, and
 * the accessor methods return objects through those providers. Each provider is wrapped with
 * DoubleCheck, so its object is created on the first get and then reused for the life of this
 * component instance. Many domain interfaces are bound by passing a concrete implementation's
 * provider to a DataModule factory. Building the component calls no get, so no service exists
 * until an accessor or a dependent asks for it.
 */
package eu.valnobex.phoenix.data.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.AndroidSystemServices;
import eu.valnobex.phoenix.data.AndroidSystemServices_Factory;
import eu.valnobex.phoenix.data.BasicCryptographyService;
import eu.valnobex.phoenix.data.BasicCryptographyService_Factory;
import eu.valnobex.phoenix.data.BasicDataStorageService;
import eu.valnobex.phoenix.data.BasicDataStorageService_Factory;
import eu.valnobex.phoenix.data.BasicSessionSecurityService;
import eu.valnobex.phoenix.data.BasicSessionSecurityService_Factory;
import eu.valnobex.phoenix.data.BiometryServiceWhorlwind;
import eu.valnobex.phoenix.data.BiometryServiceWhorlwind_Factory;
import eu.valnobex.phoenix.data.SessionConfigurationService;
import eu.valnobex.phoenix.data.SessionConfigurationService_Factory;
import eu.valnobex.phoenix.data.component.NativeCoworkerRepository;
import eu.valnobex.phoenix.data.component.NativeCoworkerRepository_Factory;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.entity.mapper.AuthenticationSharedPrefEntityDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.AuthenticationSharedPrefEntityDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.CertificateSpecificStatusMapper;
import eu.valnobex.phoenix.data.entity.mapper.CertificateSpecificStatusMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.CertificateStateMapper;
import eu.valnobex.phoenix.data.entity.mapper.CertificateStateMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.CheckPasswordValidityResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.CheckPasswordValidityResultConverter_Factory;
import eu.valnobex.phoenix.data.entity.mapper.ConnectUserResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.ConnectUserResultConverter_Factory;
import eu.valnobex.phoenix.data.entity.mapper.CoworkerMapper;
import eu.valnobex.phoenix.data.entity.mapper.CoworkerMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.CoworkerSourceMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.DeviceConfigurationDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.DeviceConfigurationDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileDecryptedDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDBDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDBDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.FileEncryptedDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.ImportKeyFromFileResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.ImportKeyFromFileResultConverter_Factory;
import eu.valnobex.phoenix.data.entity.mapper.IsMigrationNeededResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.IsMigrationNeededResultConverter_Factory;
import eu.valnobex.phoenix.data.entity.mapper.RecipientDBDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.RecipientDBDataMapper_Factory;
import eu.valnobex.phoenix.data.entity.mapper.SecuredFileRuleBasedDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.SecuredFileRuleBasedDataMapper_Factory;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.exception.ExceptionFactory_Factory;
import eu.valnobex.phoenix.data.executor.JobExecutor;
import eu.valnobex.phoenix.data.executor.JobExecutor_Factory;
import eu.valnobex.phoenix.data.executor.MainThread;
import eu.valnobex.phoenix.data.executor.MainThread_Factory;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl_Factory;
import eu.valnobex.phoenix.data.module.contact.ModuleContactsImpl;
import eu.valnobex.phoenix.data.module.contact.ModuleContactsImpl_Factory;
import eu.valnobex.phoenix.data.module.db.ModuleDB;
import eu.valnobex.phoenix.data.module.db.ModuleDBFlowImpl;
import eu.valnobex.phoenix.data.module.db.ModuleDBFlowImpl_Factory;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecrypt;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl_Factory;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl_Factory;
import eu.valnobex.phoenix.data.module.location.GooglePlayLocationService;
import eu.valnobex.phoenix.data.module.location.GooglePlayLocationService_Factory;
import eu.valnobex.phoenix.data.module.net.ModuleApi;
import eu.valnobex.phoenix.data.module.net.ModuleApiRetrofitImpl;
import eu.valnobex.phoenix.data.module.net.ModuleApiRetrofitImpl_Factory;
import eu.valnobex.phoenix.data.module.security.ModuleAES;
import eu.valnobex.phoenix.data.module.security.ModuleAES_Factory;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl_Factory;
import eu.valnobex.phoenix.data.repository.AndroidContentRepository;
import eu.valnobex.phoenix.data.repository.AndroidContentRepository_Factory;
import eu.valnobex.phoenix.data.repository.FileDataRepository;
import eu.valnobex.phoenix.data.repository.FileDataRepository_Factory;
import eu.valnobex.phoenix.data.repository.MemoryTransientRepository;
import eu.valnobex.phoenix.data.repository.MemoryTransientRepository_Factory;
import eu.valnobex.phoenix.data.repository.UseCaseRepository;
import eu.valnobex.phoenix.data.repository.UseCaseRepository_Factory;
import eu.valnobex.phoenix.data.repository.UserDataRepository;
import eu.valnobex.phoenix.data.repository.UserDataRepository_Factory;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient_Factory;
import eu.valnobex.phoenix.data.repository.client.DecryptClient;
import eu.valnobex.phoenix.data.repository.client.DecryptClient_Factory;
import eu.valnobex.phoenix.data.repository.client.EncryptClient;
import eu.valnobex.phoenix.data.repository.client.EncryptClient_Factory;
import eu.valnobex.phoenix.data.repository.client.ReportClient;
import eu.valnobex.phoenix.data.repository.client.ReportClient_Factory;
import eu.valnobex.phoenix.data.repository.client.SessionClient;
import eu.valnobex.phoenix.data.repository.client.SessionClient_Factory;
import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.ExceptionTranslator;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Provider;

import renberix.agent.api.valnobex.utilities.ISystemServices;

/**
 * Instances come only through Builder.build, because the constructor is private. Two components
 * built separately keep separate memoized objects, so each binding here is a singleton per
 * component, not per process.
 */
public final class DaggerDataComponent implements DataComponent {
  /**
   * Concrete executor behind the ThreadExecutor binding. DataModule derives that binding from this
   * provider, so this provider must be assigned first.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Fields mostly come in pairs like this: one provider for a concrete class and one for the
   * domain interface that DataModule produces from it. The accessor methods expose only the
   * interface side.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<FileRepository> provideFileRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<CryptographyService> provideCryptographyServiceProvider;

  private Provider<DataStorageService> provideDataStorageServiceProvider;

  private Provider<SessionSecurityService> provideSessionSecurityServiceProvider;

  private Provider<BasicCryptographyService> basicCryptographyServiceProvider;

  private Provider<ModuleSharedPrefImpl> moduleSharedPrefImplProvider;

  private Provider<ModuleSharedPref> provideModuleSharedPrefProvider;

  private Provider<ModuleAES> moduleAESProvider;

  private Provider<FileEncryptedDataMapper> fileEncryptedDataMapperProvider;

  private Provider<FileDecryptedDataMapper> fileDecryptedDataMapperProvider;

  private Provider<ModuleApiRetrofitImpl> moduleApiRetrofitImplProvider;

  private Provider<ModuleApi> provideModuleApiProvider;

  private Provider<AuthenticationSharedPrefEntityDataMapper> authenticationSharedPrefEntityDataMapperProvider;

  private Provider<ModuleCacheImpl> moduleCacheImplProvider;

  private Provider<ModuleCache> provideModuleCacheProvider;

  /**
   * Application Context supplied by DataModule. Shared preferences, cache, contacts, system
   * services, location, the configuration client, the decrypt client and the exception translator
   * all receive this same memoized provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<ValnobexApplication> valnobexApplicationProvider;

  /**
   * Tracing dependency, itself built by DataModule from the application provider. It is passed to
   * most service, client and mapper factories in initialize, so it has to be assigned before any
   * of them.
   */
  private Provider<TracesComponent> provideTracesComponentProvider;

  private Provider<SessionClient> sessionClientProvider;

  private Provider<ExceptionTranslator> provideExceptionTranslatorProvider;

  private Provider<ExceptionFactory> exceptionFactoryProvider;

  private Provider<ModuleDecryptImpl> moduleDecryptImplProvider;

  private Provider<ModuleDecrypt> provideModuleDecryptProvider;

  private Provider<ModuleContactsImpl> moduleContactsImplProvider;

  private Provider<ModuleDBFlowImpl> moduleDBFlowImplProvider;

  private Provider<ModuleDB> provideModuleDBProvider;

  private Provider<RecipientDBDataMapper> recipientDBDataMapperProvider;

  private Provider<FileEncryptedDBDataMapper> fileEncryptedDBDataMapperProvider;

  private Provider<SecuredFileRuleBasedDataMapper> securedFileRuleBasedDataMapperProvider;

  private Provider<DecryptClient> decryptClientProvider;

  private Provider<ModuleEncryptImpl> moduleEncryptImplProvider;

  private Provider<NativeCoworkerRepository> nativeCoworkerRepositoryProvider;

  private Provider<EncryptClient> encryptClientProvider;

  private Provider<ConfigurationClient> configurationClientProvider;

  private Provider<MemoryTransientRepository> memoryTransientRepositoryProvider;

  private Provider<ITransientRepository> provideTransientRepositoryProvider;

  private Provider<FileDataRepository> fileDataRepositoryProvider;

  private Provider<ReportClient> reportClientProvider;

  private Provider<AndroidSystemServices> androidSystemServicesProvider;

  private Provider<ISystemServices> provideSystemServicesProvider;

  private Provider<CertificateSpecificStatusMapper> certificateSpecificStatusMapperProvider;

  private Provider<CertificateStateMapper> certificateStateMapperProvider;

  /**
   * Declared without a type argument. It is assigned from CoworkerSourceMapper_Factory and then
   * only passed on to the coworker mapper factory.
   */
  private Provider coworkerSourceMapperProvider;

  private Provider<CoworkerMapper> coworkerMapperProvider;

  private Provider<ConnectUserResultConverter> connectUserResultConverterProvider;

  private Provider<CheckPasswordValidityResultConverter> checkPasswordValidityResultConverterProvider;

  private Provider<IsMigrationNeededResultConverter> isMigrationNeededResultConverterProvider;

  private Provider<DeviceConfigurationDataMapper> deviceConfigurationDataMapperProvider;

  private Provider<ImportKeyFromFileResultConverter> importKeyFromFileResultConverterProvider;

  private Provider<UseCaseRepository> useCaseRepositoryProvider;

  /**
   * The 2 suffix separates the IUseCaseRepository binding from the concrete UseCaseRepository
   * provider just above. BiometryServiceWhorlwind is wired to the concrete provider, while
   * UserDataRepository and the useCaseRepository accessor use this one.
   */
  private Provider<IUseCaseRepository> useCaseRepositoryProvider2;

  private Provider<UserDataRepository> userDataRepositoryProvider;

  private Provider<AndroidContentRepository> androidContentRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<BiometryServiceWhorlwind> biometryServiceWhorlwindProvider;

  private Provider<BiometryService> biometryServiceProvider;

  private Provider<GooglePlayLocationService> googlePlayLocationServiceProvider;

  private Provider<LocationService> locationServiceProvider;

  private Provider<SessionConfigurationService> sessionConfigurationServiceProvider;

  private Provider<ConfigurationService> configurationServiceProvider;

  private Provider<MainThread> mainThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<BasicDataStorageService> basicDataStorageServiceProvider;

  private Provider<BasicSessionSecurityService> basicSessionSecurityServiceProvider;

  /**
   * All wiring happens here, once per component. Because no provider's get is called during
   * construction, none of the services exist yet when build returns.
   */
  private DaggerDataComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each factory receives only fields assigned on earlier
   * statements. Java passes a field's current value, so reordering these lines would hand a
   * factory a null provider for any dependency not yet assigned.
   */
  private void initialize(final Builder builder) {
    // Background job executor, wrapped so it is created once. The ThreadExecutor binding on the
    // next statement consumes it.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = DoubleCheck.provider(DataModule_ProvideThreadExecutorFactory.create(builder.dataModule, jobExecutorProvider));
    this.fileEncryptedDataMapperProvider = DoubleCheck.provider(FileEncryptedDataMapper_Factory.create());
    this.fileDecryptedDataMapperProvider = DoubleCheck.provider(FileDecryptedDataMapper_Factory.create());
    // The context and application providers come first because the traces component and most
    // Android-facing modules depend on them.
    this.provideApplicationContextProvider = DoubleCheck.provider(DataModule_ProvideApplicationContextFactory.create(builder.dataModule));
    this.valnobexApplicationProvider = DoubleCheck.provider(DataModule_ValnobexApplicationFactory.create(builder.dataModule));
    // DataModule builds the traces component from the application provider, which is why the
    // application provider is assigned just before it.
    this.provideTracesComponentProvider = DoubleCheck.provider(DataModule_ProvideTracesComponentFactory.create(builder.dataModule, valnobexApplicationProvider));
    // The shared-preferences implementation is built before its ModuleSharedPref binding.
    // SessionClient consumes this concrete provider directly, while the cryptography, biometry,
    // storage and configuration services consume the binding.
    this.moduleSharedPrefImplProvider = DoubleCheck.provider(ModuleSharedPrefImpl_Factory.create(provideApplicationContextProvider, provideTracesComponentProvider));
    this.moduleApiRetrofitImplProvider = DoubleCheck.provider(ModuleApiRetrofitImpl_Factory.create(provideTracesComponentProvider));
    // The ModuleApi interface is bound through DataModule from the Retrofit-based implementation.
    // SessionClient is its only consumer in this graph.
    this.provideModuleApiProvider = DoubleCheck.provider(DataModule_ProvideModuleApiFactory.create(builder.dataModule, moduleApiRetrofitImplProvider));
    this.authenticationSharedPrefEntityDataMapperProvider = DoubleCheck.provider(AuthenticationSharedPrefEntityDataMapper_Factory.create());
    this.moduleCacheImplProvider = DoubleCheck.provider(ModuleCacheImpl_Factory.create(provideApplicationContextProvider, provideTracesComponentProvider));
    // The cache follows the same concrete-then-binding pattern. DecryptClient takes this binding,
    // while EncryptClient and ReportClient take moduleCacheImplProvider directly. Whether both
    // paths yield one object depends on what DataModule's cache method returns.
    this.provideModuleCacheProvider = DoubleCheck.provider(DataModule_ProvideModuleCacheFactory.create(builder.dataModule, moduleCacheImplProvider));
    this.provideModuleSharedPrefProvider = DoubleCheck.provider(DataModule_ProvideModuleSharedPrefFactory.create(builder.dataModule, moduleSharedPrefImplProvider));
    this.moduleAESProvider = DoubleCheck.provider(ModuleAES_Factory.create(valnobexApplicationProvider, provideTracesComponentProvider));
    // Combines the ModuleSharedPref binding with the AES module. Both must be assigned before this
    // line, which explains why the shared-preferences binding and ModuleAES precede it.
    this.basicCryptographyServiceProvider = DoubleCheck.provider(BasicCryptographyService_Factory.create(provideTracesComponentProvider, provideModuleSharedPrefProvider, moduleAESProvider));
    this.provideCryptographyServiceProvider = DoubleCheck.provider(DataModule_ProvideCryptographyServiceFactory.create(builder.dataModule, basicCryptographyServiceProvider));
    // SessionClient needs the API, cache and cryptography bindings. That is why those three are
    // all assigned above it, and why the session client can be shared by FileDataRepository and
    // UserDataRepository further down.
    this.sessionClientProvider = DoubleCheck.provider(SessionClient_Factory.create(moduleSharedPrefImplProvider, provideModuleApiProvider, authenticationSharedPrefEntityDataMapperProvider, provideModuleCacheProvider, provideTracesComponentProvider, provideCryptographyServiceProvider));
    // The exception translator depends on context and traces. ExceptionFactory wraps it next, and
    // that factory is then shared by the decrypt module, the encrypt client, the file repository,
    // the use-case repository and the user repository.
    this.provideExceptionTranslatorProvider = DoubleCheck.provider(DataModule_ProvideExceptionTranslatorFactory.create(builder.dataModule, provideApplicationContextProvider, provideTracesComponentProvider));
    this.exceptionFactoryProvider = DoubleCheck.provider(ExceptionFactory_Factory.create(provideExceptionTranslatorProvider, provideTracesComponentProvider));
    this.moduleDecryptImplProvider = DoubleCheck.provider(ModuleDecryptImpl_Factory.create(valnobexApplicationProvider, exceptionFactoryProvider, provideTracesComponentProvider));
    this.provideModuleDecryptProvider = DoubleCheck.provider(DataModule_ProvideModuleDecryptFactory.create(builder.dataModule, moduleDecryptImplProvider));
    this.moduleContactsImplProvider = DoubleCheck.provider(ModuleContactsImpl_Factory.create(provideApplicationContextProvider, provideTracesComponentProvider));
    this.moduleDBFlowImplProvider = DoubleCheck.provider(ModuleDBFlowImpl_Factory.create(provideTracesComponentProvider));
    this.provideModuleDBProvider = DoubleCheck.provider(DataModule_ProvideModuleDBFactory.create(builder.dataModule, moduleDBFlowImplProvider));
    this.recipientDBDataMapperProvider = DoubleCheck.provider(RecipientDBDataMapper_Factory.create());
    // The encrypted-file database mapper is built from the recipient mapper, so the recipient
    // mapper's provider is assigned on the statement before.
    this.fileEncryptedDBDataMapperProvider = DoubleCheck.provider(FileEncryptedDBDataMapper_Factory.create(recipientDBDataMapperProvider));
    this.securedFileRuleBasedDataMapperProvider = DoubleCheck.provider(SecuredFileRuleBasedDataMapper_Factory.create(valnobexApplicationProvider, provideTracesComponentProvider));
    // The decrypt client takes the widest set of inputs in this graph, ten providers in all. Every
    // one of them, from the decrypt module binding to the file-decrypted mapper, has to be
    // assigned before this statement.
    this.decryptClientProvider = DoubleCheck.provider(DecryptClient_Factory.create(provideApplicationContextProvider, provideModuleDecryptProvider, provideModuleCacheProvider, moduleContactsImplProvider, provideModuleDBProvider, fileEncryptedDBDataMapperProvider, securedFileRuleBasedDataMapperProvider, provideModuleSharedPrefProvider, fileDecryptedDataMapperProvider, provideTracesComponentProvider));
    this.moduleEncryptImplProvider = DoubleCheck.provider(ModuleEncryptImpl_Factory.create(valnobexApplicationProvider, provideTracesComponentProvider));
    this.nativeCoworkerRepositoryProvider = DoubleCheck.provider(NativeCoworkerRepository_Factory.create(provideTracesComponentProvider));
    // The encrypt client uses the concrete cache provider and the shared native coworker
    // repository. The same coworker repository provider is later given to UseCaseRepository, so
    // both hold one memoized instance.
    this.encryptClientProvider = DoubleCheck.provider(EncryptClient_Factory.create(moduleEncryptImplProvider, moduleCacheImplProvider, provideTracesComponentProvider, exceptionFactoryProvider, nativeCoworkerRepositoryProvider));
    this.configurationClientProvider = DoubleCheck.provider(ConfigurationClient_Factory.create(provideApplicationContextProvider, provideTracesComponentProvider));
    this.memoryTransientRepositoryProvider = DoubleCheck.provider(MemoryTransientRepository_Factory.create(provideTracesComponentProvider));
    // The transient repository is bound through DataModule from the in-memory implementation. The
    // file repository receives this binding, and the transientRepository accessor exposes the same
    // provider.
    this.provideTransientRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTransientRepositoryFactory.create(builder.dataModule, memoryTransientRepositoryProvider));
    // Top of the file-handling chain. It joins the file mappers, the session, decrypt, encrypt and
    // configuration clients, the exception factory, traces and the transient repository. So all of
    // those must be assigned before this statement.
    this.fileDataRepositoryProvider = DoubleCheck.provider(FileDataRepository_Factory.create(fileEncryptedDataMapperProvider, fileDecryptedDataMapperProvider, sessionClientProvider, decryptClientProvider, encryptClientProvider, exceptionFactoryProvider, configurationClientProvider, provideTracesComponentProvider, provideTransientRepositoryProvider));
    this.provideFileRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFileRepositoryFactory.create(builder.dataModule, fileDataRepositoryProvider));
    // The report client takes the concrete cache provider and the application provider.
    // UserDataRepository is its only consumer here.
    this.reportClientProvider = DoubleCheck.provider(ReportClient_Factory.create(moduleCacheImplProvider, provideTracesComponentProvider, valnobexApplicationProvider));
    this.androidSystemServicesProvider = DoubleCheck.provider(AndroidSystemServices_Factory.create(provideApplicationContextProvider, provideTracesComponentProvider));
    // Binds the ISystemServices interface from the Android implementation. This binding reaches
    // the rest of the graph only through UserDataRepository.
    this.provideSystemServicesProvider = DoubleCheck.provider(DataModule_ProvideSystemServicesFactory.create(builder.dataModule, androidSystemServicesProvider));
    this.certificateSpecificStatusMapperProvider = DoubleCheck.provider(CertificateSpecificStatusMapper_Factory.create(provideTracesComponentProvider));
    this.certificateStateMapperProvider = DoubleCheck.provider(CertificateStateMapper_Factory.create(provideTracesComponentProvider));
    this.coworkerSourceMapperProvider = DoubleCheck.provider(CoworkerSourceMapper_Factory.create(provideTracesComponentProvider));
    // The coworker mapper combines both certificate mappers, the application and the untyped
    // coworker source mapper. That is why all of them are assigned on the preceding statements.
    this.coworkerMapperProvider = DoubleCheck.provider(CoworkerMapper_Factory.create(provideTracesComponentProvider, certificateSpecificStatusMapperProvider, certificateStateMapperProvider, valnobexApplicationProvider, coworkerSourceMapperProvider));
    this.connectUserResultConverterProvider = DoubleCheck.provider(ConnectUserResultConverter_Factory.create(provideTracesComponentProvider));
    this.checkPasswordValidityResultConverterProvider = DoubleCheck.provider(CheckPasswordValidityResultConverter_Factory.create(provideTracesComponentProvider));
    this.isMigrationNeededResultConverterProvider = DoubleCheck.provider(IsMigrationNeededResultConverter_Factory.create(provideTracesComponentProvider));
    this.deviceConfigurationDataMapperProvider = DoubleCheck.provider(DeviceConfigurationDataMapper_Factory.create());
    // The key-import converter reuses the same certificate state and status mapper providers that
    // the coworker mapper received, so both converters share those instances.
    this.importKeyFromFileResultConverterProvider = DoubleCheck.provider(ImportKeyFromFileResultConverter_Factory.create(provideTracesComponentProvider, certificateStateMapperProvider, certificateSpecificStatusMapperProvider));
    // Gathers the coworker mapper, the native coworker repository and the five result converters
    // and mappers built just above. Moving it earlier would pass null for any of them not yet
    // assigned.
    this.useCaseRepositoryProvider = DoubleCheck.provider(UseCaseRepository_Factory.create(valnobexApplicationProvider, provideTracesComponentProvider, exceptionFactoryProvider, coworkerMapperProvider, nativeCoworkerRepositoryProvider, connectUserResultConverterProvider, checkPasswordValidityResultConverterProvider, isMigrationNeededResultConverterProvider, deviceConfigurationDataMapperProvider, importKeyFromFileResultConverterProvider));
    // The IUseCaseRepository binding is produced by DataModule from the concrete use-case
    // provider. It must precede UserDataRepository, which takes this binding.
    this.useCaseRepositoryProvider2 = DoubleCheck.provider(DataModule_UseCaseRepositoryFactory.create(builder.dataModule, useCaseRepositoryProvider));
    // The user repository depends on the session, configuration and report clients, the system
    // services binding and the use-case binding, so it is wired after all of them. The
    // userRepository accessor reaches it through DataModule on the next statement.
    this.userDataRepositoryProvider = DoubleCheck.provider(UserDataRepository_Factory.create(sessionClientProvider, configurationClientProvider, reportClientProvider, provideTracesComponentProvider, exceptionFactoryProvider, valnobexApplicationProvider, provideSystemServicesProvider, useCaseRepositoryProvider2));
    this.provideUserRepositoryProvider = DoubleCheck.provider(DataModule_ProvideUserRepositoryFactory.create(builder.dataModule, userDataRepositoryProvider));
    this.androidContentRepositoryProvider = DoubleCheck.provider(AndroidContentRepository_Factory.create(provideTracesComponentProvider));
    this.contentRepositoryProvider = DoubleCheck.provider(DataModule_ContentRepositoryFactory.create(builder.dataModule, androidContentRepositoryProvider));
    // Biometry is wired to the concrete use-case provider rather than the IUseCaseRepository
    // binding. Any change to how DataModule builds that binding does not affect what this service
    // receives.
    this.biometryServiceWhorlwindProvider = DoubleCheck.provider(BiometryServiceWhorlwind_Factory.create(provideModuleSharedPrefProvider, provideTracesComponentProvider, useCaseRepositoryProvider));
    this.biometryServiceProvider = DoubleCheck.provider(DataModule_BiometryServiceFactory.create(builder.dataModule, biometryServiceWhorlwindProvider));
    this.googlePlayLocationServiceProvider = DoubleCheck.provider(GooglePlayLocationService_Factory.create(provideTracesComponentProvider, provideApplicationContextProvider));
    this.locationServiceProvider = DoubleCheck.provider(DataModule_LocationServiceFactory.create(builder.dataModule, googlePlayLocationServiceProvider));
    this.sessionConfigurationServiceProvider = DoubleCheck.provider(SessionConfigurationService_Factory.create(provideTracesComponentProvider, provideModuleSharedPrefProvider));
    this.configurationServiceProvider = DoubleCheck.provider(DataModule_ConfigurationServiceFactory.create(builder.dataModule, sessionConfigurationServiceProvider));
    this.mainThreadProvider = DoubleCheck.provider(MainThread_Factory.create());
    // Post-execution thread binding built from the MainThread implementation. Nothing else in this
    // graph consumes it; only the postExecutionThread accessor does.
    this.providePostExecutionThreadProvider = DoubleCheck.provider(DataModule_ProvidePostExecutionThreadFactory.create(builder.dataModule, mainThreadProvider));
    // Storage and session security are wired last because only their accessor methods consume
    // them. Each still depends on earlier fields: the shared-preferences binding and the
    // cryptography binding respectively.
    this.basicDataStorageServiceProvider = DoubleCheck.provider(BasicDataStorageService_Factory.create(provideModuleSharedPrefProvider, provideTracesComponentProvider));
    this.provideDataStorageServiceProvider = DoubleCheck.provider(DataModule_ProvideDataStorageServiceFactory.create(builder.dataModule, basicDataStorageServiceProvider));
    this.basicSessionSecurityServiceProvider = DoubleCheck.provider(BasicSessionSecurityService_Factory.create(provideCryptographyServiceProvider, provideTracesComponentProvider));
    this.provideSessionSecurityServiceProvider = DoubleCheck.provider(DataModule_ProvideSessionSecurityServiceFactory.create(builder.dataModule, basicSessionSecurityServiceProvider));
  }

  @Override
  public ThreadExecutor threadExecutor() {
    // The first call runs DataModule's executor binding once; every later call returns that same
    // executor from the DoubleCheck cache.
    return provideThreadExecutorProvider.get();
  }

  @Override
  public FileRepository fileRepository() {
    // On the first call the DataModule file-repository binding is created from
    // fileDataRepositoryProvider. A second call returns the identical FileRepository without
    // invoking DataModule again.
    return provideFileRepositoryProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    // Returns the memoized UserRepository. Calling it twice gives the same object, and that object
    // was given the same IUseCaseRepository provider the useCaseRepository accessor reads.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public Context context() {
    // The application Context from DataModule, the same memoized value that Android-facing modules
    // in this graph receive.
    return provideApplicationContextProvider.get();
  }

  @Override
  public TracesComponent tracesComponent() {
    return provideTracesComponentProvider.get();
  }

  @Override
  public IUseCaseRepository useCaseRepository() {
    // Reads the binding provider, not the concrete UseCaseRepository provider that biometry uses.
    return useCaseRepositoryProvider2.get();
  }

  @Override
  public ContentRepository contentRepository() {
    return contentRepositoryProvider.get();
  }

  @Override
  public BiometryService biometryService() {
    // Resolves through BiometryServiceWhorlwind, which needs the shared-preferences binding,
    // traces and the concrete use-case repository.
    return biometryServiceProvider.get();
  }

  @Override
  public LocationService locationService() {
    return locationServiceProvider.get();
  }

  @Override
  public ConfigurationService configurationService() {
    return configurationServiceProvider.get();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Gives callers the MainThread-based PostExecutionThread. It is memoized like the rest, so
    // repeated calls return one instance.
    return providePostExecutionThreadProvider.get();
  }

  @Override
  public ITransientRepository transientRepository() {
    return provideTransientRepositoryProvider.get();
  }

  @Override
  public CryptographyService cryptographyService() {
    // The same provider SessionClient and BasicSessionSecurityService were wired with, so all
    // three work with one CryptographyService instance per component.
    return provideCryptographyServiceProvider.get();
  }

  @Override
  public DataStorageService dataStorageService() {
    // Storage service built on the ModuleSharedPref binding. No other service in this graph
    // depends on it, so this accessor is its only path out.
    return provideDataStorageServiceProvider.get();
  }

  @Override
  public SessionSecurityService sessionSecurityService() {
    // Session security service built from the cryptography binding. Its first get also causes the
    // cryptography service to be created if nothing has requested it yet.
    return provideSessionSecurityServiceProvider.get();
  }

  /**
   * Collects the single required module before the component is constructed. Each build call
   * yields a new component with its own memoized objects.
   */
  public static final class Builder {
    /**
     * Stays null until dataModule is called; build checks this before constructing anything.
     */
    private DataModule dataModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull makes a null argument fail here with a NullPointerException
     * rather than later inside a factory. A second call replaces the stored module. The method
     * returns the builder for chaining.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * Every DataModule-backed factory in initialize reads builder.dataModule, so a component must
     * never be created without it.
     */
    public DataComponent build() {
      // For example, builder().build() with no module set throws IllegalStateException with the
      // message "eu.valnobex.phoenix.data.di.DataModule must be set".
      if (dataModule == null) {
        throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, so initialize reads dataModule from it. The builder can be
      // built again, giving a separate component that shares only the module.
      return new DaggerDataComponent(this);
    }
  }
}
