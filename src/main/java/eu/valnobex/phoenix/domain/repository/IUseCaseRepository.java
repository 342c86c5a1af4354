package eu.valnobex.phoenix.domain.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.ICoworkerFinder;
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

/**
 * Use cases repository interface.
 */
public interface IUseCaseRepository {
    /**
     * Connect user.
     *
     * @param account Account to use for connection.
     * @param password Password of account.
     * @param deviceConfiguration Device configuration.
     * @return Connection result.
     * @throws BaseException Connection error.
     */
    @NonNull
    ConnectUserResult connectUser(@NonNull String account,
                                  @NonNull String password,
                                  @NonNull DeviceConfiguration deviceConfiguration) throws BaseException;

    /**
     * Disconnect user.
     *
     * @throws BaseException Disconnection error.
     */
    void disconnectUser() throws BaseException;

    /**
     * Retrieve user connected status.
     *
     * @return User connected status (true : connected, false: not connected).
     * @throws BaseException Retrieve error.
     */
    boolean isUserConnected() throws BaseException;

    /**
     * Retrieve user local account login.
     *
     * @return User local account login.
     * @throws BaseException Retrieve error.
     */
    @NonNull
    Optional<String> getLocalAccountLogin() throws BaseException;

    /**
     * Retrieve user profile.
     *
     * @return User profile.
     * @throws BaseException Retrieve error.
     */
    @NonNull
    UserProfile getUserProfile() throws BaseException;


    /**
     * Retrieve lock settings. Declared non-null, so callers need no null check and failures arrive
     * as BaseException instead.
     */
    @NonNull
    LockSettings getLockSettings() throws BaseException;

    /**
     * Retrieve support settings, such as whether crash reports are sent and the support email.
     * Declared non-null; retrieve errors are thrown as BaseException.
     */
    @NonNull
    SupportSettings getSupportSettings() throws BaseException;

    /**
     * Open portal page for password change.
     *
     * @param clientId ClientID to request.
     *
     * @throws BaseException Open error.
     */
    void openChangeUserPasswordPortalPage(@NonNull String clientId) throws BaseException;

    /**
     * Open portal page for account creation.
     *
     * @param clientId ClientID to request.
     *
     * @throws BaseException Open error.
     */
    void openCreateAccountPortalPage(@NonNull String clientId) throws BaseException;

    /**
     * Open portal page for password renewal.
     *
     * @param clientId ClientID to request.
     *
     * @throws BaseException Open error.
     */
    void openExpiredUserPasswordPortalPage(@NonNull String clientId) throws BaseException;

    /**
     * Retrieve migration process status.
     *
     * @return Migration status (@see: {@link IsMigrationNeededResult}).
     */
    @NonNull
    IsMigrationNeededResult isMigrationNeeded() throws BaseException;

    /**
     * Makes a coworker finder.
     *
     * @param listener Listener to handle finder.
     *
     * @return Created coworker finder.
     */
    @NonNull
    ICoworkerFinder makeCoworkerFinder(@NonNull ICoworkerFinder.Listener listener);

    /**
     * Retrieves current coworker.
     *
     * @return Current coworker.
     * @throws BaseException Retrieve error.
     */
    @NonNull
    Coworker getCurrentCoworker() throws BaseException;

    /**
     * Indicates if a file is a P12 file.
     *
     * @param pathFile Path of file to test.
     *
     * @return Indicator.
     *
     * @throws BaseException File or keystore open error.
     */
    boolean isP12File(@NonNull String pathFile) throws BaseException;

    /**
     * Import keys from provide file.
     *
     * @param pathFile Path of file to import into system.
     * @param login User login.
     * @param storePassword Password of the keystore.
     * @param keyPassword Password of the private key.
     * @param deleteFileAfter If file must be deleted after process or not.
     *
     * @return Operation result.
     *
     * @throws BaseException File or keystore open error.
     */
    @NonNull
    ImportKeysFromFileResult importKeysFromFile(@NonNull String pathFile,
                                                @Nullable String login,
                                                @Nullable String storePassword,
                                                @Nullable String keyPassword,
                                                boolean deleteFileAfter) throws BaseException;

    /**
     * Get authentication settings.
     * @return Authentication settings.
     * @throws BaseException authentication settings fetch error
     */
    @NonNull
    AuthenticationSettings getAuthenticationSettings() throws BaseException;

    /**
     * Check user password validity
     *
     * @return Check result.
     * @throws BaseException check  error
     */
    @NonNull
    CheckPasswordValidityResult checkUserPassword(@NonNull String userPassword) throws BaseException;
}
