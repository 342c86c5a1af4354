/*
 * Declares the application-wide Dagger graph, built on DataComponent and ApplicationModule and
 * scoped @PerApplication. Besides injecting BaseActivity, it exposes executors, the Otto event
 * bus, repositories, services and use-case interactors as provision methods. ActivityComponent
 * depends on this interface, so only the types listed here are visible to activity-level bindings.
 * For example, SendReportFileComponent draws TracesComponent, GetSupportSettings and
 * RetrieveReportFilePath from here.
 */
package eu.valnobex.presentation.di.components;

import com.squareup.otto.Bus;

import dagger.Component;

import eu.valnobex.phoenix.data.di.DataComponent;
import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.ExtractHTMLFromFile;
import eu.valnobex.phoenix.domain.interactor.GetLocalAccountLogin;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings;
import eu.valnobex.phoenix.domain.interactor.GetSupportSettings;
import eu.valnobex.phoenix.domain.interactor.GetUserProfile;
import eu.valnobex.phoenix.domain.interactor.IsP12File;
import eu.valnobex.phoenix.domain.interactor.PortalWebPages;
import eu.valnobex.phoenix.domain.interactor.QueryAboutContentURL;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.interactor.StartSession;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.login.DeviceLock;
import eu.valnobex.phoenix.domain.interactor.login.DisconnectUser;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.EncryptFile;
import eu.valnobex.phoenix.domain.interactor.main.Settings.CheckPasswordValidity;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication;
import eu.valnobex.phoenix.domain.interactor.main.Settings.RetrieveReportFilePath;
import eu.valnobex.phoenix.domain.interactor.main.photo.PreparePhotoToEncrypt;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile;
import eu.valnobex.phoenix.domain.repository.ContentRepository;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.component.activity.CleanCacheAlarmComponent;
import eu.valnobex.presentation.di.modules.ApplicationModule;
import eu.valnobex.presentation.ui.activity.BaseActivity;

@PerApplication
@Component(dependencies = DataComponent.class, modules = ApplicationModule.class)
public interface ApplicationComponent {
    /**
     * Injects the dependencies of a BaseActivity.
     */
    void inject(BaseActivity baseActivity);

    /**
     * Exposes the executor to be used in presentation layer.
     *
     * @return a {@link PostExecutionThread}.
     */
    PostExecutionThread postExecutionThread();

    /**
     * A dependent component sees only these provision methods, not the bindings inside
     * ApplicationModule or DataComponent. Removing a method here breaks any activity-level binding
     * that needs that type.
     */
    ThreadExecutor threadExecutor();

    /**
     * Otto delivers an event only to objects registered on the same Bus instance that posts it.
     */
    Bus applicationBus();

    /**
     * StartSession is also the outer type of the StartSession.Listener that ActivityComponent can
     * inject.
     */
    StartSession startSession();

    IsP12File isP12File();

    ExtractHTMLFromFile extractHTMLFromFile();

    CheckPasswordValidity checkPasswordValidity();

    CleanCacheAlarmComponent cleanCacheAlarmComponent();

    QueryAboutContentURL queryAboutContentURL();

    /**
     * Read by SendReportFileComponent to get the path of the zip file it shares.
     */
    RetrieveReportFilePath retrieveReportFilePath();

    GetLockSettings getLockSettings();

    IsUserConnected isUserConnected();

    DeviceLock deviceLock();

    DisconnectUser disconnectUser();

    ConnectUserWithPassword connectUserWithPassword();

    BiometryService biometryService();
    /**
     * Repositories and services are exposed directly next to the interactors, so activity-level
     * code can reach them without going through a use case.
     */
    UserRepository userRepository();
    ImportKeysFromFile importKeyFromFile();

    GetLocalAccountLogin getLocalAccountLogin();

    QueryCurrentCoworker queryCurrentCoworker();

    ContentRepository contentRepository();

    /**
     * The tracing helper whose traceIn and traceOut calls bracket the work of the navigator
     * components.
     */
    TracesComponent tracesComponent();

    IUseCaseRepository useCaseRepository();

    FileRepository fileRepository();

    PreparePhotoToEncrypt preparePhotoToEncrypt();

    ITransientRepository transientRepository();

    SessionSecurityService sessionSecurityService();

    /**
     * Supplies the support address that SendReportFileComponent puts in EXTRA_EMAIL.
     */
    GetSupportSettings getSupportSettings();

    QueryBiometryInfo queryBiometryInfo();

    EnableBiometryAuthentication enableBiometryAuthentication();

    DisableBiometryAuthentication disableBiometryAuthentication();

    PortalWebPages portalWebPages();

    ResetAuthentication resetAuthentication();

    EncryptFile encryptFile();

    GetUserProfile getUserProfile();
}
