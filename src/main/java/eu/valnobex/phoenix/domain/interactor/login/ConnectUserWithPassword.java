/*
 * Logs a user in with either a typed password or a password stored wrapped under a biometry key,
 * and reports the outcome both through a Listener and as the Single's value. connectWithPassword
 * and connectWithBiometry each fill one secret in RequestValues and pass null for the other.
 * doMakeSingle chains three steps: wait for the current location, build a DeviceConfiguration from
 * it and the biometry state, then resolve the password and call the repository. After a
 * typed-password SUCCESS it may set up biometric login by generating a new key and storing the
 * password wrapped under it. Behavior decides whether failure results reach the listener or are
 * only returned.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.phoenix.domain.model.DeviceConfiguration;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

@PerApplication
public class ConnectUserWithPassword extends SingleUseCase<ConnectUserWithPassword.RequestValues, Optional<ConnectUserResult>>
{
    @Inject
    ConnectUserWithPassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            IUseCaseRepository useCaseRepository, LocationService locationService,
                            ConfigurationService configurationService, TracesComponent tracesComponent,
                            BiometryService biometryService, CryptographyService cryptographyService,
                            DataStorageService dataStorageService)
    {
        super(threadExecutor, postExecutionThread);
        mUseCaseRepository = useCaseRepository;
        mLocationService = locationService;
        mConfigurationService = configurationService;
        mTracesComponent = tracesComponent;
        mBiometryService = biometryService;
        mCryptographyService = cryptographyService;
        mDataStorageService = dataStorageService;
    }

    /**
     * Passes null for the typed password; a non-null biometrySecretKey is what selects the unwrap
     * branch in doMakeSingle.
     */
    public Single<Optional<ConnectUserResult>> connectWithBiometry(String email, Behavior behavior, Listener listener, byte[] biometrySecretKey)
    {
        return makeSingle(new RequestValues(email, behavior, listener, null, biometrySecretKey));
    }

    /**
     * Passes null for the biometry key, so the password is used as given and, after SUCCESS, may
     * be wrapped for later biometric login.
     */
    public Single<Optional<ConnectUserResult>> connectWithPassword(String email, Behavior behavior, Listener listener, String secretKey)
    {
        return makeSingle(new RequestValues(email, behavior, listener, secretKey, null));
    }

    @Override
    protected Single<Optional<ConnectUserResult>> doMakeSingle(RequestValues requestValues)
    {
        mTracesComponent.traceIn();
        Single<Optional<ConnectUserResult>> single =
                Single.<LocationService.LocationCountry>create(emitter -> {
                    mTracesComponent.traceIn();
                    mLocationService.requestCurrentLocation(country -> {
                        mTracesComponent.traceIn();
                        //
                        // Returns current location
                        //
                        emitter.onSuccess(country);
                        mTracesComponent.traceOut();
                    });
                    mTracesComponent.traceOut();
                }).flatMap(countryStatusPair -> {
                    //
                    // Builds device configuration
                    //
                    mTracesComponent.traceIn();
                    // Arguments follow the DeviceConfiguration constructor: whether biometry
                    // hardware exists, the biometry-enabled setting, then country and status from
                    // the location result.
                    DeviceConfiguration deviceConfiguration = new DeviceConfiguration(
                            mBiometryService.hasBiometryHardware(),
                            mConfigurationService.isBiometryEnabled(),
                            countryStatusPair.getCountry(),
                            countryStatusPair.getStatus());
                    mTracesComponent.traceOut();
                    return Single.just(deviceConfiguration);
                }).flatMap(deviceConfiguration -> {

                    mTracesComponent.traceIn();

                    ConnectUserResult result = null;

                    try {

                        String password;

                        // The biometry key alone picks the branch. If connectWithPassword was
                        // given a null password, that null is what reaches connectUser.
                        if (requestValues.mBiometrySecretKey != null) {

                            //
                            // Queries wrapped password from data storage
                            //
                            byte[] wrappedPassword = mDataStorageService.queryUserPasswordBiometrics();
                            //
                            // Unwraps to query password
                            //
                            byte[] passwordAsBytes = mCryptographyService.unwrapValue(wrappedPassword, requestValues.mBiometrySecretKey);
                            // The unwrapped bytes are decoded as UTF-8 to recover the text
                            // password used for the connection.
                            password = new String(passwordAsBytes, StandardCharsets.UTF_8);

                        } else {

                            //
                            // Gets credentials from request values
                            //
                            password = requestValues.mSecretKey;

                        }

                        //
                        // Connects user
                        //
                        result = mUseCaseRepository.connectUser(requestValues.mEmail, password, deviceConfiguration);

                        // Example: connectWithPassword(email, REPORT_ERRORS, listener, "pw") with
                        // the repository returning WRONG_PASSWORD skips both success branches and
                        // calls onWrongPassword. The Single still succeeds, with an Optional
                        // holding WRONG_PASSWORD.
                        if (result == ConnectUserResult.SUCCESS) {

                            // Only the typed-password path qualifies, because mSecretKey is null
                            // after a biometry login. The new key is written first, and the
                            // password wrapped under that same key is stored right after it.
                            if (requestValues.mSecretKey != null && mBiometryService.canUseBiometry() && mBiometryService.hasSecretKey()) {
                                //
                                // Generates and stores a new biometry secret key
                                //
                                byte[] biometrySecretKey = mCryptographyService.generateSecretKey();
                                mBiometryService.writeSecretKey(biometrySecretKey);

                                //
                                // Wraps the password with the biometry secret key and stores it
                                //
                                byte[] wrappedPassword = mCryptographyService.wrapValue(requestValues.mSecretKey, biometrySecretKey);
                                mDataStorageService.storeUserPasswordBiometrics(wrappedPassword);

                            }

                            // Runs after the biometry setup. A BaseException raised during that
                            // setup skips this call and goes to onException instead.
                            requestValues.mListener.onSuccess();

                        } else if (result == ConnectUserResult.SUCCESS_WITH_FIRST_CONNECTION) {

                            // No biometry setup happens on this branch. The listener receives
                            // whether biometry can be used and the typed password, which is null
                            // after a biometry login.
                            requestValues.mListener.onSuccessWithFirstConnection(mBiometryService.canUseBiometry(), requestValues.mSecretKey);

                        } else if (requestValues.mBehavior == Behavior.REPORT_ERRORS) {

                            // Reached only under REPORT_ERRORS. With IGNORE_ERRORS every
                            // non-success result is silent and visible only in the emitted
                            // Optional. Results with no case, handled by default, call nothing.
                            switch (result) {

                                case WRONG_PASSWORD:
                                    requestValues.mListener.onWrongPassword();
                                    break;

                                case USER_ACCOUNT_DOES_NOT_EXIST:
                                    requestValues.mListener.onUserAccountDoesNotExist();
                                    break;

                                case USER_ACCOUNT_BLOCKED:
                                    requestValues.mListener.onUserAccountBlocked();
                                    break;

                                case USER_ACCOUNT_NOT_VALIDATED:
                                    requestValues.mListener.onUserAccountNotValidated();
                                    break;

                                case USER_PASSWORD_EXPIRED:
                                    requestValues.mListener.onPasswordExpired(requestValues.mEmail);
                                    break;

                                case CREDENTIALS_REQUIRED:
                                    requestValues.mListener.onCredentialsRequired();
                                    break;

                                case USER_PERSONAL_KEY_REQUIRED:
                                    // Passes the resolved password, so after a biometry login this
                                    // is the unwrapped text rather than anything from the request.
                                    requestValues.mListener.onUserPersonalKeyRequired(requestValues.mEmail, password);
                                    break;

                                case USER_ACCOUNT_DELETED_FROM_SDMC:
                                    requestValues.mListener.onUserAccountDeletedFromSDMC();
                                    break;

                                case ACCOUNT_HAS_TO_BE_RECREATED_DUE_TO_INTEGRITY:
                                    requestValues.mListener.onAccountHasToBeRecreatedDueToIntegrity();
                                    break;

                                case DEVICE_DELETED_FROM_SDMC:
                                    requestValues.mListener.onDeviceDeletedFromSDMC();
                                    break;

                                case INVALID_EMAIL_FORMAT:
                                    requestValues.mListener.onInvalidEmailFormat();
                                    break;

                                case TENANT_DOES_NOT_EXISTS:
                                    requestValues.mListener.onTenantDoesNotExists();
                                    break;

                                case USER_ACCOUNT_NEEDS_MIGRATION:
                                    requestValues.mListener.onUserAccountNeedsMigration();
                                    break;

                                default:
                                    break;

                            }
                        }
                    } catch(BaseException exception) {

                        // Only BaseException is caught; any other exception thrown in this step
                        // fails the Single instead. result keeps what it held, which is still null
                        // if the exception came before connectUser returned.
                        requestValues.mListener.onException(exception);

                    }

                    mTracesComponent.traceOut();
                    // The Single succeeds with the result even after failure callbacks or a caught
                    // BaseException. Subscribers must therefore inspect the value rather than rely
                    // on an error signal.
                    return Single.just(Optional.value(result));
                });
        mTracesComponent.traceOut();
        return single;
    }

    /**
     * IGNORE_ERRORS suppresses listener calls for failure results only; the success callbacks and
     * onException are made under both values.
     */
    public enum Behavior {
        IGNORE_ERRORS,
        REPORT_ERRORS
    }

    /**
     * Each public entry point sets one of mSecretKey and mBiometrySecretKey and passes null for
     * the other. doMakeSingle reads the pair to choose between unwrapping a stored password and
     * using the given one.
     */
    static class RequestValues implements SingleUseCase.RequestValues
    {
        private final String mEmail;
        private final String mSecretKey;
        private final Behavior mBehavior;
        private final Listener mListener;
        private final byte[] mBiometrySecretKey;

        RequestValues(String email, Behavior behavior, Listener listener, String secretKey, byte[] biometrySecretKey)
        {
            mEmail = email;
            mSecretKey = secretKey;
            mBehavior = behavior;
            mListener = listener;
            mBiometrySecretKey = biometrySecretKey;
        }
    }

    /**
     * onPasswordExpired and onUserPersonalKeyRequired receive the request's email, and
     * onUserPersonalKeyRequired also receives the resolved password.
     */
    public interface Listener
    {
        void onUserAccountDoesNotExist();
        void onSuccess();
        void onSuccessWithFirstConnection(boolean enableBiometryAvailable, String secretKey);
        void onWrongPassword();
        void onUserAccountBlocked();
        void onUserAccountNotValidated();
        void onTenantDoesNotExists();
        void onPasswordExpired(String email);
        void onCredentialsRequired();
        void onUserPersonalKeyRequired(String email, String password);
        void onDeviceDeletedFromSDMC();
        void onUserAccountDeletedFromSDMC();
        void onAccountHasToBeRecreatedDueToIntegrity();
        void onInvalidEmailFormat();
        void onException(BaseException e);
        void onUserAccountNeedsMigration();
    }

    private final IUseCaseRepository mUseCaseRepository;
    private final LocationService mLocationService;
    private final ConfigurationService mConfigurationService;
    private final TracesComponent mTracesComponent;
    private final BiometryService mBiometryService;
    private final CryptographyService mCryptographyService;
    private final DataStorageService mDataStorageService;
}
