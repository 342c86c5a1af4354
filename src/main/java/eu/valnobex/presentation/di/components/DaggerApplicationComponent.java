/*
 * Assembles the presentation layer's use cases and shared objects into one object graph, on top of
 * a DataComponent that supplies executors, repositories and services. The Builder collects an
 * ApplicationModule and a DataComponent. build() hands them to the private constructor, which
 * stores the data component and runs initialize once, creating every provider before any accessor
 * can be called. Use-case accessors read caching providers, so each use case is created on its
 * first request and reused for the life of this component. Accessors for data-layer types ask the
 * DataComponent on every call and reject a null result with NullPointerException at the point of
 * request.
 */
package eu.valnobex.presentation.di.components;

import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import eu.valnobex.phoenix.data.di.DataComponent;
import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication_Factory;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication_Factory;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile_Factory;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin_Factory;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings_Factory;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings_Factory;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile_Factory;
import eu.valnobex.phoenix.domain.interactor.IsP12File;
import eu.valnobex.phoenix.domain.interactor.IsP12File_Factory;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages_Factory;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL_Factory;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo_Factory;
import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.StartSession_Factory;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker_Factory;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword_Factory;
import eu.valnobex.phoenix.domain.interactor.login.DeviceLock;
import eu.valnobex.phoenix.domain.interactor.login.DeviceLock_Factory;
import eu.valnobex.phoenix.domain.interactor.login.DisconnectUser;
import eu.valnobex.phoenix.domain.interactor.login.DisconnectUser_Factory;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected_Factory;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile_Factory;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity_Factory;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication_Factory;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath_Factory;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt_Factory;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile_Factory;
import eu.valnobex.phoenix.domain.repository.ContentRepository;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent_Factory;
import eu.valnobex.presentation.di.modules.ApplicationModule;
import eu.valnobex.presentation.di.modules.ApplicationModule_ProvideApplicationBusFactory;
import eu.valnobex.presentation.ui.activity.BaseActivity;

import javax.inject.Provider;

/**
 * Each provider field below is written only inside initialize and never reassigned, so every
 * accessor sees the finished graph.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Caching provider for the event bus: the module's factory runs on the first get() only, so
   * applicationBus() hands back one Bus per component.
   */
  private Provider<Bus> provideApplicationBusProvider;

  /**
   * Non-caching delegate to the data component; every use-case factory in initialize receives it.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Non-caching delegate, likewise passed to every use-case factory in initialize.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Consumed by ResetAuthentication, DisconnectUser, DeviceLock, RetrieveReportFilePath and
   * EnableBiometryAuthentication.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Given to every use case except QueryAboutContentURL and ExtractHTMLFromFile.
   */
  private Provider<TracesComponent> tracesComponentProvider;

  private Provider<ResetAuthentication> resetAuthenticationProvider;

  /**
   * Shared by most use cases; it is a delegate, so each get() goes back to the data component.
   */
  private Provider<IUseCaseRepository> useCaseRepositoryProvider;

  private Provider<IsUserConnected> isUserConnectedProvider;

  private Provider<GetLockSettings> getLockSettingsProvider;

  private Provider<DisconnectUser> disconnectUserProvider;

  private Provider<CheckPasswordValidity> checkPasswordValidityProvider;

  /**
   * Its factory also receives getLockSettingsProvider, making DeviceLock the only use case here
   * that depends on another use case.
   */
  private Provider<DeviceLock> deviceLockProvider;

  private Provider<GetSupportSettings> getSupportSettingsProvider;

  private Provider<RetrieveReportFilePath> retrieveReportFilePathProvider;

  /**
   * Read only by QueryAboutContentURL and ExtractHTMLFromFile.
   */
  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<QueryAboutContentURL> queryAboutContentURLProvider;

  private Provider<ExtractHTMLFromFile> extractHTMLFromFileProvider;

  private Provider<BiometryService> biometryServiceProvider;

  private Provider<ConfigurationService> configurationServiceProvider;

  private Provider<QueryBiometryInfo> queryBiometryInfoProvider;

  private Provider<DisableBiometryAuthentication> disableBiometryAuthenticationProvider;

  private Provider<GetLocalAccountLogin> getLocalAccountLoginProvider;

  private Provider<StartSession> startSessionProvider;

  private Provider<CleanCacheAlarmComponent> cleanCacheAlarmComponentProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  /**
   * Read only by EncryptFile and PreparePhotoToEncrypt.
   */
  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<EncryptFile> encryptFileProvider;

  private Provider<QueryCurrentCoworker> queryCurrentCoworkerProvider;

  private Provider<IsP12File> isP12FileProvider;

  private Provider<ImportKeysFromFile> importKeysFromFileProvider;

  /**
   * Read only by ConnectUserWithPassword, as are the cryptography and data-storage providers
   * except where EnableBiometryAuthentication also takes cryptography.
   */
  private Provider<LocationService> locationServiceProvider;

  private Provider<CryptographyService> cryptographyServiceProvider;

  private Provider<DataStorageService> dataStorageServiceProvider;

  private Provider<ConnectUserWithPassword> connectUserWithPasswordProvider;

  private Provider<EnableBiometryAuthentication> enableBiometryAuthenticationProvider;

  private Provider<PreparePhotoToEncrypt> preparePhotoToEncryptProvider;

  private Provider<PortalWebPages> portalWebPagesProvider;

  /**
   * Kept for the accessor methods that read data-layer objects straight from the data component
   * instead of through the delegate providers; initialize itself uses the constructor parameter.
   */
  private final DataComponent dataComponent;

  /**
   * Reached only through Builder.build, which has already checked that both arguments are
   * non-null.
   */
  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam, DataComponent dataComponentParam) {
    this.dataComponent = dataComponentParam;
    // Must run inside the constructor: an accessor called before initialize would dereference a
    // null provider field.
    initialize(applicationModuleParam, dataComponentParam);
  }

  public static Builder builder() {
    // Each call returns a fresh, empty Builder; nothing is shared between builders.
    return new Builder();
  }

  /**
   * Statement order is a rule here: a factory is handed the value a provider field holds at that
   * moment, so each field must be assigned before the first factory that names it. Swapping two
   * statements can pass null into a factory without any compile error.
   */
  private void initialize(
      final ApplicationModule applicationModuleParam, final DataComponent dataComponentParam) {
    // DoubleCheck wraps the module factory so concurrent first calls still create only one Bus;
    // later get() calls return the stored object.
    this.provideApplicationBusProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationBusFactory.create(applicationModuleParam));
    // These four delegates cache nothing: each get() calls the data component again, so whether
    // the same object returns is up to the data component.
    this.threadExecutorProvider = new ThreadExecutorProvider(dataComponentParam);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(dataComponentParam);
    this.userRepositoryProvider = new UserRepositoryProvider(dataComponentParam);
    this.tracesComponentProvider = new TracesComponentProvider(dataComponentParam);
    // The first use case; all four providers it takes were assigned just above, which is why it
    // cannot move earlier. DoubleCheck makes resetAuthentication() return one instance per
    // component.
    this.resetAuthenticationProvider =
        DoubleCheck.provider(
            ResetAuthentication_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                tracesComponentProvider));
    // Assigned here, just before IsUserConnected, the first factory that needs it; any earlier
    // position also works, any later one would pass null.
    this.useCaseRepositoryProvider = new UseCaseRepositoryProvider(dataComponentParam);
    this.isUserConnectedProvider =
        DoubleCheck.provider(
            IsUserConnected_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                useCaseRepositoryProvider,
                tracesComponentProvider));
    // Arguments put the traces provider before the use-case repository, the reverse of
    // IsUserConnected; each list follows its own factory's parameter order.
    this.getLockSettingsProvider =
        DoubleCheck.provider(
            GetLockSettings_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    this.disconnectUserProvider =
        DoubleCheck.provider(
            DisconnectUser_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                tracesComponentProvider));
    // Same dependency set and order as GetLockSettings.
    this.checkPasswordValidityProvider =
        DoubleCheck.provider(
            CheckPasswordValidity_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    this.deviceLockProvider =
        DoubleCheck.provider(
            DeviceLock_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                useCaseRepositoryProvider,
                getLockSettingsProvider));
    this.getSupportSettingsProvider =
        DoubleCheck.provider(
            GetSupportSettings_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    // Same four dependencies, in the same order, as ResetAuthentication and DisconnectUser.
    this.retrieveReportFilePathProvider =
        DoubleCheck.provider(
            RetrieveReportFilePath_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                tracesComponentProvider));
    // Created just before its first consumer, following the pattern of the other delegates.
    this.contentRepositoryProvider = new ContentRepositoryProvider(dataComponentParam);
    // This and ExtractHTMLFromFile take only three providers and no traces component.
    this.queryAboutContentURLProvider =
        DoubleCheck.provider(
            QueryAboutContentURL_Factory.create(
                threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider));
    this.extractHTMLFromFileProvider =
        DoubleCheck.provider(
            ExtractHTMLFromFile_Factory.create(
                threadExecutorProvider, postExecutionThreadProvider, contentRepositoryProvider));
    // Both delegates must exist before QueryBiometryInfo, the first factory that reads them.
    this.biometryServiceProvider = new BiometryServiceProvider(dataComponentParam);
    this.configurationServiceProvider = new ConfigurationServiceProvider(dataComponentParam);
    // The configuration provider given here is reused by DisableBiometryAuthentication,
    // StartSession, ConnectUserWithPassword and EnableBiometryAuthentication.
    this.queryBiometryInfoProvider =
        DoubleCheck.provider(
            QueryBiometryInfo_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                biometryServiceProvider,
                tracesComponentProvider,
                configurationServiceProvider));
    this.disableBiometryAuthenticationProvider =
        DoubleCheck.provider(
            DisableBiometryAuthentication_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                configurationServiceProvider));
    this.getLocalAccountLoginProvider =
        DoubleCheck.provider(
            GetLocalAccountLogin_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    this.startSessionProvider =
        DoubleCheck.provider(
            StartSession_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider,
                configurationServiceProvider));
    // Receives the post-execution thread before the thread executor, the reverse of every use case
    // in this method; the order matches its factory's parameters.
    this.cleanCacheAlarmComponentProvider =
        DoubleCheck.provider(
            CleanCacheAlarmComponent_Factory.create(
                postExecutionThreadProvider, threadExecutorProvider, tracesComponentProvider));
    this.getUserProfileProvider =
        DoubleCheck.provider(
            GetUserProfile_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    // Assigned before EncryptFile, its first consumer; PreparePhotoToEncrypt reads it later.
    this.fileRepositoryProvider = new FileRepositoryProvider(dataComponentParam);
    this.encryptFileProvider =
        DoubleCheck.provider(
            EncryptFile_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                fileRepositoryProvider,
                tracesComponentProvider));
    // Same dependency set and order as GetUserProfile and IsP12File.
    this.queryCurrentCoworkerProvider =
        DoubleCheck.provider(
            QueryCurrentCoworker_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    this.isP12FileProvider =
        DoubleCheck.provider(
            IsP12File_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                tracesComponentProvider,
                useCaseRepositoryProvider));
    // Places the use-case repository before the traces provider, unlike IsP12File just above.
    this.importKeysFromFileProvider =
        DoubleCheck.provider(
            ImportKeysFromFile_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                useCaseRepositoryProvider,
                tracesComponentProvider));
    this.locationServiceProvider = new LocationServiceProvider(dataComponentParam);
    this.cryptographyServiceProvider = new CryptographyServiceProvider(dataComponentParam);
    this.dataStorageServiceProvider = new DataStorageServiceProvider(dataComponentParam);
    // The widest dependency list in this method, nine providers, drawing on every delegate kind
    // except the user, file and content repositories.
    this.connectUserWithPasswordProvider =
        DoubleCheck.provider(
            ConnectUserWithPassword_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                useCaseRepositoryProvider,
                locationServiceProvider,
                configurationServiceProvider,
                tracesComponentProvider,
                biometryServiceProvider,
                cryptographyServiceProvider,
                dataStorageServiceProvider));
    // Seven dependencies; cryptographyServiceProvider and userRepositoryProvider were both
    // assigned earlier, so this position is valid.
    this.enableBiometryAuthenticationProvider =
        DoubleCheck.provider(
            EnableBiometryAuthentication_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                biometryServiceProvider,
                cryptographyServiceProvider,
                userRepositoryProvider,
                tracesComponentProvider,
                configurationServiceProvider));
    // Shares fileRepositoryProvider with EncryptFile, so both use cases read the same delegate.
    this.preparePhotoToEncryptProvider =
        DoubleCheck.provider(
            PreparePhotoToEncrypt_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                fileRepositoryProvider,
                tracesComponentProvider));
    // Last assignment; after it every provider field is non-null.
    this.portalWebPagesProvider =
        DoubleCheck.provider(
            PortalWebPages_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                useCaseRepositoryProvider,
                tracesComponentProvider));
  }

  /**
   * Bypasses tracesComponentProvider and asks the data component directly on every call, throwing
   * NullPointerException with this message if it returns null.
   */
  @Override
  public TracesComponent tracesComponent() {
    return Preconditions.checkNotNull(
        dataComponent.tracesComponent(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same Bus on every call, for example two calls return the same reference; a second component
   * from another build() has its own Bus.
   */
  @Override
  public Bus applicationBus() {
    return provideApplicationBusProvider.get();
  }

  /**
   * The body is empty, so calling it sets nothing on the activity.
   */
  @Override
  public void inject(BaseActivity baseActivity) {}

  /**
   * The first call builds the use case; later calls return that same object.
   */
  @Override
  public ResetAuthentication resetAuthentication() {
    return resetAuthenticationProvider.get();
  }

  @Override
  public IsUserConnected isUserConnected() {
    // Cached the same way as resetAuthentication().
    return isUserConnectedProvider.get();
  }

  @Override
  public GetLockSettings getLockSettings() {
    // Returns the instance DeviceLock also receives through its provider.
    return getLockSettingsProvider.get();
  }

  @Override
  public DisconnectUser disconnectUser() {
    return disconnectUserProvider.get();
  }

  @Override
  public CheckPasswordValidity checkPasswordValidity() {
    return checkPasswordValidityProvider.get();
  }

  @Override
  public DeviceLock deviceLock() {
    // Building DeviceLock may trigger creation of GetLockSettings, since its factory holds that
    // cached provider.
    return deviceLockProvider.get();
  }

  @Override
  public GetSupportSettings getSupportSettings() {
    return getSupportSettingsProvider.get();
  }

  @Override
  public RetrieveReportFilePath retrieveReportFilePath() {
    return retrieveReportFilePathProvider.get();
  }

  @Override
  public QueryAboutContentURL queryAboutContentURL() {
    // Cached per component like the other use-case accessors.
    return queryAboutContentURLProvider.get();
  }

  @Override
  public ExtractHTMLFromFile extractHTMLFromFile() {
    return extractHTMLFromFileProvider.get();
  }

  @Override
  public QueryBiometryInfo queryBiometryInfo() {
    return queryBiometryInfoProvider.get();
  }

  @Override
  public DisableBiometryAuthentication disableBiometryAuthentication() {
    return disableBiometryAuthenticationProvider.get();
  }

  @Override
  public GetLocalAccountLogin getLocalAccountLogin() {
    return getLocalAccountLoginProvider.get();
  }

  @Override
  public StartSession startSession() {
    // One StartSession per component; callers share it.
    return startSessionProvider.get();
  }

  @Override
  public CleanCacheAlarmComponent cleanCacheAlarmComponent() {
    // Also cached, though it is not listed among the interactor types.
    return cleanCacheAlarmComponentProvider.get();
  }

  /**
   * A plain pass-through: no caching here, only the null check.
   */
  @Override
  public ThreadExecutor threadExecutor() {
    return Preconditions.checkNotNull(
        dataComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same pass-through pattern, reading the data component on every call.
   */
  @Override
  public UserRepository userRepository() {
    return Preconditions.checkNotNull(
        dataComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FileRepository fileRepository() {
    return Preconditions.checkNotNull(
        dataComponent.fileRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BiometryService biometryService() {
    return Preconditions.checkNotNull(
        dataComponent.biometryService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    // Like threadExecutor(), goes straight to the data component rather than to its delegate
    // field.
    return Preconditions.checkNotNull(
        dataComponent.postExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ContentRepository contentRepository() {
    return Preconditions.checkNotNull(
        dataComponent.contentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public GetUserProfile getUserProfile() {
    // Cached; first call creates it from four providers.
    return getUserProfileProvider.get();
  }

  @Override
  public EncryptFile encryptFile() {
    // Cached; shares fileRepositoryProvider with preparePhotoToEncrypt().
    return encryptFileProvider.get();
  }

  @Override
  public QueryCurrentCoworker queryCurrentCoworker() {
    return queryCurrentCoworkerProvider.get();
  }

  /**
   * No provider field exists for this type, so this accessor is the only way it leaves the
   * component; no factory in initialize takes it.
   */
  @Override
  public ITransientRepository transientRepository() {
    return Preconditions.checkNotNull(
        dataComponent.transientRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IsP12File isP12File() {
    return isP12FileProvider.get();
  }

  @Override
  public ImportKeysFromFile importKeyFromFile() {
    return importKeysFromFileProvider.get();
  }

  /**
   * The same data the use cases get through useCaseRepositoryProvider, but read directly here.
   */
  @Override
  public IUseCaseRepository useCaseRepository() {
    return Preconditions.checkNotNull(
        dataComponent.useCaseRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ConnectUserWithPassword connectUserWithPassword() {
    // Cached; its first call may make up to nine data-component requests, one per delegate the
    // factory reads.
    return connectUserWithPasswordProvider.get();
  }

  @Override
  public EnableBiometryAuthentication enableBiometryAuthentication() {
    return enableBiometryAuthenticationProvider.get();
  }

  /**
   * Like transientRepository(), served only by this accessor and consumed by no factory here.
   */
  @Override
  public SessionSecurityService sessionSecurityService() {
    return Preconditions.checkNotNull(
        dataComponent.sessionSecurityService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PreparePhotoToEncrypt preparePhotoToEncrypt() {
    return preparePhotoToEncryptProvider.get();
  }

  @Override
  public PortalWebPages portalWebPages() {
    // Cached per component; the provider was the last one assigned in initialize.
    return portalWebPagesProvider.get();
  }

  /**
   * Adapts one data-component accessor to Provider so factories can take it; it keeps the
   * component reference and asks on each get(). The classes below repeat this shape for other
   * types.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final DataComponent dataComponent;

    ThreadExecutorProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Throws NullPointerException with this message if the data component yields null; nothing
      // is stored.
      return Preconditions.checkNotNull(
          dataComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final DataComponent dataComponent;

    PostExecutionThreadProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Resolved on every get(), so the value a factory sees is the data component's answer at
      // that call.
      return Preconditions.checkNotNull(
          dataComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final DataComponent dataComponent;

    UserRepositoryProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public UserRepository get() {
      // No caching; each get() makes a fresh call on the data component.
      return Preconditions.checkNotNull(
          dataComponent.userRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TracesComponentProvider implements Provider<TracesComponent> {
    private final DataComponent dataComponent;

    TracesComponentProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public TracesComponent get() {
      // Same request as tracesComponent() above, but through a Provider so factories can hold it.
      return Preconditions.checkNotNull(
          dataComponent.tracesComponent(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UseCaseRepositoryProvider implements Provider<IUseCaseRepository> {
    private final DataComponent dataComponent;

    UseCaseRepositoryProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public IUseCaseRepository get() {
      // Null from the data component fails here, during construction of whichever use case asked.
      return Preconditions.checkNotNull(
          dataComponent.useCaseRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContentRepositoryProvider implements Provider<ContentRepository> {
    private final DataComponent dataComponent;

    ContentRepositoryProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public ContentRepository get() {
      // Evaluated anew per get(), like the other delegates.
      return Preconditions.checkNotNull(
          dataComponent.contentRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class BiometryServiceProvider implements Provider<BiometryService> {
    private final DataComponent dataComponent;

    BiometryServiceProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public BiometryService get() {
      // Serves QueryBiometryInfo, ConnectUserWithPassword and EnableBiometryAuthentication.
      return Preconditions.checkNotNull(
          dataComponent.biometryService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigurationServiceProvider implements Provider<ConfigurationService> {
    private final DataComponent dataComponent;

    ConfigurationServiceProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public ConfigurationService get() {
      // Every get() asks the data component again.
      return Preconditions.checkNotNull(
          dataComponent.configurationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FileRepositoryProvider implements Provider<FileRepository> {
    private final DataComponent dataComponent;

    FileRepositoryProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public FileRepository get() {
      // Shared by the two file-handling use cases; no caching.
      return Preconditions.checkNotNull(
          dataComponent.fileRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationServiceProvider implements Provider<LocationService> {
    private final DataComponent dataComponent;

    LocationServiceProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public LocationService get() {
      // Only ConnectUserWithPassword receives this delegate.
      return Preconditions.checkNotNull(
          dataComponent.locationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CryptographyServiceProvider implements Provider<CryptographyService> {
    private final DataComponent dataComponent;

    CryptographyServiceProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public CryptographyService get() {
      // Only ConnectUserWithPassword and EnableBiometryAuthentication receive this delegate.
      return Preconditions.checkNotNull(
          dataComponent.cryptographyService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataStorageServiceProvider implements Provider<DataStorageService> {
    private final DataComponent dataComponent;

    DataStorageServiceProvider(DataComponent dataComponent) {
      this.dataComponent = dataComponent;
    }

    @Override
    public DataStorageService get() {
      // Only ConnectUserWithPassword receives this delegate.
      return Preconditions.checkNotNull(
          dataComponent.dataStorageService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters must be called before build(), in either order; calling a setter twice keeps the
   * last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataComponent dataComponent;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException right here, so build() can only see null when
      // a setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataComponent(DataComponent dataComponent) {
      // Same immediate null rejection as applicationModule.
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own cached instances, so two calls on one builder
     * yield two independent graphs.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule if its setter was never called; the
      // next line does the same for DataComponent.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
      return new DaggerApplicationComponent(applicationModule, dataComponent);
    }
  }
}
