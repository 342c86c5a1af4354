/*
 * Bridges the domain repository interface to the renberix native agent API obtained from
 * ValnobexApplication. Every public method wraps its work in traceIn and traceOut calls, and a
 * ValnobexException skips traceOut because the rethrow leaves the method before it. Passwords are
 * converted with ValnobexApplication.toSecureWstring before they reach native code, and only
 * emails, flags and results go into trace calls. Settings and profile mappers are built per call,
 * while result converters and the coworker mapper are injected. getCurrentCoworker writes the
 * native coworker into NativeCoworkerRepository, the same store handed to each finder built by
 * makeCoworkerFinder.
 */
package eu.valnobex.phoenix.data.repository;

import eu.valnobex.phoenix.data.component.NativeCoworkerFinder;
import eu.valnobex.phoenix.data.component.NativeCoworkerRepository;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.entity.mapper.AuthenticationSettingsMapper;
import eu.valnobex.phoenix.data.entity.mapper.CheckPasswordValidityResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.ConnectUserResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.CoworkerMapper;
import eu.valnobex.phoenix.data.entity.mapper.DeviceConfigurationDataMapper;
import eu.valnobex.phoenix.data.entity.mapper.ImportKeyFromFileResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.IsMigrationNeededResultConverter;
import eu.valnobex.phoenix.data.entity.mapper.LockSettingsMapper;
import eu.valnobex.phoenix.data.entity.mapper.SupportSettingsMapper;
import eu.valnobex.phoenix.data.entity.mapper.UserProfileMapper;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.ICoworkerFinder;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.model.AuthenticationSettings;
import eu.valnobex.phoenix.domain.model.CheckPasswordValidityResult;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.DeviceConfiguration;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;
import eu.valnobex.phoenix.domain.model.IsMigrationNeededResult;
import eu.valnobex.phoenix.domain.model.LockSettings;
import eu.valnobex.phoenix.domain.model.SupportSettings;
import eu.valnobex.phoenix.domain.model.UserProfile;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.std.OptionalWString;
import renberix.agent.api.valnobex.SecureWstring;
import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
import renberix.agent.api.valnobex.core.usecase.connection.ICheckUserPassword;
import renberix.agent.api.valnobex.core.usecase.connection.IConnectUser;
import renberix.agent.api.valnobex.core.usecase.connection.IImportKeysFromFile;
import renberix.agent.api.valnobex.core.usecase.connection.migration.pkim.IIsMigrationNeeded;

/**
 * Adapter over the native use-case API. Each method creates a fresh use case from the factory,
 * runs it and maps the native result to a domain model. ValnobexException is turned into
 * BaseException; other runtime exceptions pass through untranslated.
 */
@Singleton
public class UseCaseRepository implements IUseCaseRepository {

    /**
     * Kept for building coworker finders, which take the application itself rather than only its
     * use-case factory.
     */
    private final ValnobexApplication mValnobexApplication;
    /**
     * Read once in the constructor, so every method uses the factory the application held at
     * injection time; each call still creates its own use case object from it.
     */
    private final IUseCaseFactory mUseCaseFactory;
    private final TracesComponent mTracesComponent;
    private final ExceptionFactory mExceptionFactory;
    private final CoworkerMapper mCoworkerMapper;
    /**
     * The same instance goes to every NativeCoworkerFinder made here and is written by
     * getCurrentCoworker, so the finders and this class share one store of native coworkers.
     */
    private final NativeCoworkerRepository mNativeCoworkerRepository;
    private final ConnectUserResultConverter mConnectUserResultConverter;
    private final CheckPasswordValidityResultConverter mCheckPasswordValidityResultConverter;
    private final IsMigrationNeededResultConverter mIsMigrationNeededResultConverter;
    private final DeviceConfigurationDataMapper mDeviceConfigurationDataMapper;
    private final ImportKeyFromFileResultConverter mImportKeyFromFileResultConverter;


    @Inject
    UseCaseRepository(final ValnobexApplication valnobexApplication, final TracesComponent tracesComponent,
                      final ExceptionFactory exceptionFactory, final CoworkerMapper coworkerMapper,
                      final NativeCoworkerRepository nativeCoworkerRepository,
                      final ConnectUserResultConverter connectUserResultConverter,
                      final CheckPasswordValidityResultConverter checkPasswordValidityResultConverter,
                      final IsMigrationNeededResultConverter isMigrationNeededResultConverter,
                      final DeviceConfigurationDataMapper deviceConfigurationDataMapper,
                      final ImportKeyFromFileResultConverter importKeyFromFileResultConverter) {

        mValnobexApplication = valnobexApplication;
        // Read eagerly, so the application must already be able to supply its use-case factory
        // when injection runs; if that call throws, construction fails.
        mUseCaseFactory = valnobexApplication.getUseCaseFactory();
        mTracesComponent = tracesComponent;
        mExceptionFactory = exceptionFactory;
        mCoworkerMapper = coworkerMapper;
        mNativeCoworkerRepository = nativeCoworkerRepository;
        mConnectUserResultConverter = connectUserResultConverter;
        mCheckPasswordValidityResultConverter = checkPasswordValidityResultConverter;
        mIsMigrationNeededResultConverter = isMigrationNeededResultConverter;
        mDeviceConfigurationDataMapper = deviceConfigurationDataMapper;
        mImportKeyFromFileResultConverter = importKeyFromFileResultConverter;
    }


    /**
     * Builds a new finder on each call, bound only to the given listener; the finder gets the same
     * mapper, native coworker store and exception factory that this repository uses.
     */
    @Override
    public ICoworkerFinder makeCoworkerFinder(final ICoworkerFinder.Listener listener) {
        mTracesComponent.traceIn();
        final ICoworkerFinder coworkerFinder = new NativeCoworkerFinder(mTracesComponent, mValnobexApplication,
                                                                        listener, mCoworkerMapper,
                                                                        mNativeCoworkerRepository, mExceptionFactory);
        mTracesComponent.traceOut();
        return coworkerFinder;
    }


    @Override
    public LockSettings getLockSettings()
            throws BaseException {
        mTracesComponent.traceIn();
        final LockSettings lockSettings;
        try {
            // The use case is created and run in one expression and not kept, so every call asks
            // native code again and nothing is cached between calls.
            final renberix.agent.api.valnobex.core.LockSettings nativeLockSettings = mUseCaseFactory.createGetLockSettings().run();
            // Settings, support and profile mappers are created per call with the shared
            // TracesComponent, unlike the injected converters that the connection methods use.
            final LockSettingsMapper lockSettingsMapper = new LockSettingsMapper(mTracesComponent);
            lockSettings = lockSettingsMapper.transform(nativeLockSettings);
        } catch (ValnobexException e) {
            // The native error is converted to the domain exception and thrown at once, so the
            // traceOut below runs only on success; every method in this class follows the same
            // rule.
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return lockSettings;
    }


    @Override
    public AuthenticationSettings getAuthenticationSettings()
            throws BaseException {
        // Same create, run and map steps as getLockSettings, with only the native and domain types
        // changed.
        mTracesComponent.traceIn();
        final AuthenticationSettings authenticationSettings;
        try {
            final renberix.agent.api.valnobex.core.AuthenticationSettings nativeAuthenticationSettings = mUseCaseFactory.createGetAuthenticationSettings().run();
            final AuthenticationSettingsMapper authenticationSettingsMapper = new AuthenticationSettingsMapper(mTracesComponent);
            authenticationSettings = authenticationSettingsMapper.transform(nativeAuthenticationSettings);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return authenticationSettings;
    }


    @Override
    public SupportSettings getSupportSettings()
            throws BaseException {
        mTracesComponent.traceIn();
        final SupportSettings supportSettings;
        try {
            final renberix.agent.api.valnobex.core.SupportSettings nativeSupportSettings = mUseCaseFactory.createGetSupportSettings().run();
            final SupportSettingsMapper supportSettingsMapper = new SupportSettingsMapper(mTracesComponent);
            supportSettings = supportSettingsMapper.transform(nativeSupportSettings);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return supportSettings;
    }


    @Override
    public UserProfile getUserProfile()
            throws BaseException {
        mTracesComponent.traceIn();
        final UserProfile userProfile;
        try {
            final renberix.agent.api.valnobex.core.model.UserProfile nativeUserProfile = mUseCaseFactory.createGetCurrentUserProfile().run();
            final UserProfileMapper userProfileMapper = new UserProfileMapper(mTracesComponent);
            userProfile = userProfileMapper.transform(nativeUserProfile);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return userProfile;
    }


    @Override
    public Coworker getCurrentCoworker()
            throws BaseException {
        mTracesComponent.traceIn();
        final Coworker currentUser;
        try {
            // The native coworker is stored before it is mapped, so it stays in the store even if
            // transform throws a runtime exception.
            final renberix.agent.api.valnobex.core.Coworker nativeCoworker = mUseCaseFactory.createGetCurrentCoworker().run();
            mNativeCoworkerRepository.storeCoworker(nativeCoworker);
            // Uses the same injected mapper that the finders get, so the current user and the
            // coworkers they find are mapped the same way.
            currentUser = mCoworkerMapper.transform(nativeCoworker);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return currentUser;
    }


    @Override
    public boolean isP12File(final String filePath)
            throws BaseException {
        mTracesComponent.traceIn();
        final boolean isValid;
        try {
            // The path goes to native code unchanged, and the native boolean is returned without
            // mapping.
            isValid = mUseCaseFactory.createIsP12File().run(filePath);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return isValid;
    }


    @Override
    public ConnectUserResult connectUser(final String email, final String password,
                                         final DeviceConfiguration deviceConfiguration)
            throws BaseException {
        // Only the email is formatted into the trace; the password never reaches a log call.
        mTracesComponent.traceIn("email: %s", email);
        final ConnectUserResult result;
        try {
            final IConnectUser iConnectUser = mUseCaseFactory.createConnectUser();
            // The domain device configuration is mapped to its native form and then wrapped in
            // OptionalDeviceConfiguration, the type connect takes for this argument.
            final renberix.agent.api.valnobex.core.model.DeviceConfiguration nativeDeviceConfiguration
                    = mDeviceConfigurationDataMapper.transform(deviceConfiguration);
            final OptionalDeviceConfiguration optionalDeviceConfiguration = new OptionalDeviceConfiguration(nativeDeviceConfiguration);
            // The plain password is converted to SecureWstring inside the call itself, so the
            // String is never handed to native code.
            final IConnectUser.ConnectionResult nativeResult = iConnectUser.connect(email,
                                                                                    ValnobexApplication.toSecureWstring(password),
                                                                                    optionalDeviceConfiguration);

            // The injected converter maps the native ConnectionResult, and the mapped value is
            // what is traced and returned.
            result = mConnectUserResultConverter.fromNative(nativeResult);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }


    @Override
    public void disconnectUser()
            throws BaseException {
        mTracesComponent.traceIn();
        try {
            // disconnect returns nothing, so there is no result to map and only errors are
            // translated.
            mUseCaseFactory.createDisconnectUser().disconnect();
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
    }


    @Override
    public IsMigrationNeededResult isMigrationNeeded()
            throws BaseException {
        mTracesComponent.traceIn();
        final IsMigrationNeededResult result;
        try {
            final IIsMigrationNeeded isMigrationNeeded = mUseCaseFactory.createIsMigrationNeeded();
            // The converter maps the native Result to the domain type, and that value is traced on
            // the way out.
            final IIsMigrationNeeded.Result nativeResult = isMigrationNeeded.check();
            result = mIsMigrationNeededResultConverter.fromNative(nativeResult);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }


    @Override
    public void openExpiredUserPasswordPortalPage(final String email)
            throws BaseException {
        mTracesComponent.traceIn("email: %s", email);
        try {
            // A new portal-pages object is created on each call here and in the two other portal
            // methods; each passes only the email to the page opener.
            mUseCaseFactory.createPortalWebPages().openExpiredUserPasswordPage(email);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
    }


    @Override
    public void openChangeUserPasswordPortalPage(final String email)
            throws BaseException {
        mTracesComponent.traceIn("email: %s", email);
        try {
            mUseCaseFactory.createPortalWebPages().openChangeUserPasswordPage(email);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
    }


    @Override
    public ImportKeysFromFileResult importKeysFromFile(final String email, final String password,
                                                       final String p12FilePath,
                                                       final String p12Password,
                                                       final boolean considerKeysWarningAsError)
            throws BaseException {
        // The passwords and the file path are left out of the trace; only the email and the
        // warning flag are logged.
        mTracesComponent.traceIn("email: %s, considerKeysWarningAsError: %s", email, considerKeysWarningAsError);
        final ImportKeysFromFileResult result;
        try {
            final IImportKeysFromFile iImportKeysFromFile = mUseCaseFactory.createImportKeysFromFile();
            // The account password and the p12 password are each wrapped in SecureWstring, while
            // considerKeysWarningAsError is passed on unchanged, so the native import decides how
            // key warnings affect its result.
            final IImportKeysFromFile.ImportResult importKeysFromFileResult = iImportKeysFromFile
                    .importKeysFromFile(email, ValnobexApplication.toSecureWstring(password),
                                        p12FilePath, ValnobexApplication.toSecureWstring(p12Password),
                                        considerKeysWarningAsError);
            result = mImportKeyFromFileResultConverter.fromNative(importKeysFromFileResult);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }


    @Override
    public void openCreateAccountPortalPage(final String email)
            throws BaseException {
        mTracesComponent.traceIn("email: %s", email);
        try {
            mUseCaseFactory.createPortalWebPages().openCreateUserAccountPage(email);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
    }


    @Override
    public Optional<String> getLocalAccountLogin()
            throws BaseException {
        mTracesComponent.traceIn();
        final Optional<String> localAccountLogin;
        try {
            // Both branches assign a domain Optional, so the method never returns null: a native
            // value holding a login becomes Optional.value(login), and an absent one becomes
            // Optional.empty().
            final OptionalWString optionalLocalAccountLogin = mUseCaseFactory.createGetLocalAccountLogin().run();
            if (optionalLocalAccountLogin.has_value()) {
                localAccountLogin = Optional.value(optionalLocalAccountLogin.value());
            } else {
                localAccountLogin = Optional.empty();
            }
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut();
        return localAccountLogin;
    }


    @Override
    public boolean isUserConnected()
            throws BaseException {
        mTracesComponent.traceIn();
        final boolean isConnected;
        try {
            // The native boolean is returned as is, after it is traced with %b.
            isConnected = mUseCaseFactory.createIsCurrentUserConnected().run();
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }
        mTracesComponent.traceOut("isConnected: %b", isConnected);
        return isConnected;
    }


    @Override
    public CheckPasswordValidityResult checkUserPassword(final String password)
            throws BaseException {

        mTracesComponent.traceIn();

        final CheckPasswordValidityResult checkPasswordValidityResult;
        try {
            // The password is converted before the use case is created, and the injected converter
            // then maps the native check result to the domain result.
            final SecureWstring securePassword = ValnobexApplication.toSecureWstring(password);
            final ICheckUserPassword iCheckUserPassword = mUseCaseFactory.createCheckUserPassword();
            final ICheckUserPassword.CheckUserPasswordResult result = iCheckUserPassword.check(securePassword);
            checkPasswordValidityResult = mCheckPasswordValidityResultConverter.fromNative(result);
        } catch (ValnobexException e) {
            throw mExceptionFactory.makeException(e);
        }

        mTracesComponent.traceOut("result: %d", checkPasswordValidityResult);
        return checkPasswordValidityResult;
    }

}
