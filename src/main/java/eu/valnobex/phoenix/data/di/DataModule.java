package eu.valnobex.phoenix.data.di;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import dagger.Provides;

import eu.valnobex.phoenix.data.AndroidSystemServices;
import eu.valnobex.phoenix.data.BasicCryptographyService;
import eu.valnobex.phoenix.data.BasicDataStorageService;
import eu.valnobex.phoenix.data.BasicSessionSecurityService;
import eu.valnobex.phoenix.data.BiometryServiceWhorlwind;
import eu.valnobex.phoenix.data.SessionConfigurationService;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.component.TracesComponentImpl;
import eu.valnobex.phoenix.data.executor.JobExecutor;
import eu.valnobex.phoenix.data.executor.MainThread;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.cache.ModuleCacheImpl;
import eu.valnobex.phoenix.data.module.db.ModuleDB;
import eu.valnobex.phoenix.data.module.db.ModuleDBFlowImpl;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecrypt;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl;
import eu.valnobex.phoenix.data.module.location.GooglePlayLocationService;
import eu.valnobex.phoenix.data.module.net.ModuleApi;
import eu.valnobex.phoenix.data.module.net.ModuleApiRetrofitImpl;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl;
import eu.valnobex.phoenix.data.repository.AndroidContentRepository;
import eu.valnobex.phoenix.data.repository.FileDataRepository;
import eu.valnobex.phoenix.data.repository.MemoryTransientRepository;
import eu.valnobex.phoenix.data.repository.UseCaseRepository;
import eu.valnobex.phoenix.data.repository.UserDataRepository;
import eu.valnobex.phoenix.data.utils.ExceptionTranslatorImpl;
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

import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
import renberix.agent.api.valnobex.utilities.ISystemServices;

@dagger.Module
public class DataModule {

    private final Application application;
    private final String mPolicyID;

    /**
     * policyID is only stored and later passed unchanged into ValnobexApplication. application
     * is the source of the Context, the package info and the data directory.
     */
    public DataModule(String policyID, Application application) {
        mPolicyID = policyID;
        this.application = application;
    }

    /**
     * Depends on TracesComponent, which in turn needs ValnobexApplication, so building this
     * translator also builds the application object.
     */
    @Provides
    @Singleton
    ExceptionTranslator provideExceptionTranslator(Context context, TracesComponent traces){
        return new ExceptionTranslatorImpl(context, traces);
    }

    /**
     * Provide application Context
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        // Hands out the Application itself, so every Context consumer gets the process-wide
        // context rather than one tied to a screen.
        return application;
    }

    /**
     * Provide ThreadExecutor implementation, see {@link JobExecutor}
     */
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Provide PostExecutionThread implementation, see {@link MainThread}
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(MainThread mainThread) {
        return mainThread;
    }

    /**
     * Provide ISystemServices implementation, see {@link AndroidSystemServices}
     */
    @Provides
    @Singleton
    ISystemServices provideSystemServices(AndroidSystemServices systemServices) {
        return systemServices;
    }

    /**
     * Provide UserRepository implementation, see {@link UserDataRepository}
     */
    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    /**
     * Provide ITransientRepository implementation, see {@link MemoryTransientRepository}
     */
    @Provides
    @Singleton
    ITransientRepository provideTransientRepository(MemoryTransientRepository memoryTransientRepository) {
        return memoryTransientRepository;
    }

    /**
     * Provide CryptographyService implementation, see {@link BasicCryptographyService}
     */
    @Provides
    @Singleton
    CryptographyService provideCryptographyService(BasicCryptographyService basicCryptographyService) {
        return basicCryptographyService;
    }

    /**
     * Provide DataStorageService implementation, see {@link BasicDataStorageService}
     */
    @Provides
    @Singleton
    DataStorageService provideDataStorageService(BasicDataStorageService basicDataStorageService) {
        return basicDataStorageService;
    }

    /**
     * Provide ModuleApi implementation, see {@link ModuleApiRetrofitImpl}
     */
    @Provides
    @Singleton
    ModuleApi provideModuleApi(ModuleApiRetrofitImpl moduleApiRetrofitImpl) {
        return moduleApiRetrofitImpl;
    }

    /**
     * Provide ModuleDecrypt implementation, see {@link ModuleDecryptImpl}
     */
    @Provides
    @Singleton
    ModuleDecrypt provideModuleDecrypt(ModuleDecryptImpl moduleDecryptImpl) {
        return moduleDecryptImpl;
    }

    /**
     * Provide TracesComponent implementation, see {@link TracesComponentImpl}
     */
    @Provides
    @Singleton
    TracesComponent provideTracesComponent(ValnobexApplication application) {
        // Uses the same singleton ValnobexApplication as the use case factory. The false flag
        // is passed through as-is to TracesComponentImpl.
        return new TracesComponentImpl(application, false);
    }

    /**
     * Provides the use case factory of the Valnobex Application
     */
    @Provides
    @Singleton
    IUseCaseFactory provideUseCaseFactory(ValnobexApplication application) {
        // Taken from the singleton ValnobexApplication rather than built here. Being
        // @Singleton, the first factory returned is kept for the component's lifetime.
        return application.getUseCaseFactory();
    }

    /**
     * Provides specifications of the Valnobex Application
     */
    @Provides
    @Singleton
    ValnobexApplication valnobexApplication() {
        // The version name and data directory both come from this app's own package info. Flag 0
        // asks for no extra sections.
        try {
            String appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            String dataStorageDirectory = getDataDirectory();

            return new ValnobexApplication(appVersion, dataStorageDirectory, mPolicyID);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns ApplicationInfo.dataDir for this app's own package, or null when the lookup throws
     * NameNotFoundException.
     */
    private String getDataDirectory() {
        String dataStorageDirectory = null;
        try {
            dataStorageDirectory = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).applicationInfo.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return dataStorageDirectory;
    }

    /**
     * Provide ModuleDB implementation, see {@link ModuleDBFlowImpl}
     */
    @Provides
    @Singleton
    ModuleDB provideModuleDB(ModuleDBFlowImpl moduleDB) {
        return moduleDB;
    }

    /**
     * Provide ModuleCache implementation, see {@link ModuleCacheImpl}
     */
    @Provides
    @Singleton
    ModuleCache provideModuleCache(ModuleCacheImpl cache) {
        return cache;
    }

    /**
     * Provide ModuleSharedPref implementation, see {@link ModuleSharedPrefImpl}
     */
    @Provides
    @Singleton
    ModuleSharedPref provideModuleSharedPref(ModuleSharedPrefImpl prefs) {
        return prefs;
    }

    /**
     * Provide ConfigurationService implementation, see {@link SessionConfigurationService}
     */
    @Provides
    @Singleton
    ConfigurationService configurationService(SessionConfigurationService repository) {
        return repository;
    }

    /**
     * Provide BiometryService, set up with the application context.
     */
    @Provides
    @Singleton
    BiometryService biometryService(BiometryServiceWhorlwind repository) {
        // The application Context is set before the service is handed out, so consumers receive it
        // already set up. The @Singleton scope means setup runs once per component.
        repository.setup(application.getApplicationContext());
        return repository;
    }

    /**
     * Provide UseCaseRepository.
     */
    @Provides
    @Singleton
    IUseCaseRepository useCaseRepository(UseCaseRepository repository) {
        return repository;
    }

    /**
     * Provide SessionSecurityService.
     */
    @Provides
    @Singleton
    SessionSecurityService provideSessionSecurityService(BasicSessionSecurityService repository) {
        return repository;
    }

    /**
     * Provide FileRepository.
     */
    @Provides
    @Singleton
    FileRepository provideFileRepository(FileDataRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    ContentRepository contentRepository(AndroidContentRepository repository) {
        // As with biometry, the application Context is injected here before the repository is
        // returned, and only once because of the @Singleton scope.
        repository.setContext(application.getApplicationContext());
        return repository;
    }

    /**
     * Provide LocationService.
     */
    @Provides
    @Singleton
    LocationService locationService(GooglePlayLocationService repository) {
        return repository;
    }
}
