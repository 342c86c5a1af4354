/*
 * Stores and reads a secret under biometric protection through the Whorlwind library, and answers
 * whether biometry can be used on the device. setup must run first: it supplies the Context that
 * Whorlwind storage is built from and, on API 23 and above, the FingerprintManager used by the
 * hardware and enrollment checks. Reads and writes each build a fresh Whorlwind instance over the
 * same preference file, key alias and entry key, so what writeSecretKey stores is what
 * readSecretKey looks up. The availability checks chain: hasEnrolledFingerprints calls
 * canUseBiometry, which calls hasBiometryHardware and then reads the authentication settings.
 */
package eu.valnobex.phoenix.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.squareup.whorlwind.SharedPreferencesStorage;
import com.squareup.whorlwind.Whorlwind;

import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.repository.UseCaseRepository;
import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.exception.BiometricsException;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;

/**
 * <p>
 * Implementation that uses the Whorlwind library
 */
@Singleton
public class BiometryServiceWhorlwind implements BiometryService {

    /**
     * Name of the SharedPreferences file that Whorlwind keeps its entries in; the read and write
     * paths both use it.
     */
    private final static String SHARED_PREF_NAME = "eu.valnobex.presentation.module.navigator.BiometricsComponent.SHARED_PREF_NAME";
    /**
     * Entry key under which the single secret is written and read.
     */
    private final static String BIOMETRICS_STORAGE_KEY = "eu.valnobex.presentation.module.navigator.BiometricsComponent.BIOMETRICS_STORAGE_KEY";

    /**
     * Alias passed to Whorlwind.create on both the read and the write path.
     */
    private final static String WHORLWIND_KEY_ALIAS = "eu.valnobex.presentation.module.navigator.BiometricsComponent.WHORLWIND_KEY_ALIAS";

    private final TracesComponent mTracesComponent;
    private final ModuleSharedPref mModuleSharedPref;
    /**
     * Stays null until setup runs on API 23 or later; every check that uses it treats null as no
     * hardware and no enrolled fingerprints.
     */
    private FingerprintManager mFingerprintManager;
    /**
     * Set only by setup; hasBiometryHardware returns false while it is null.
     */
    private Context mContext;
    private final UseCaseRepository mUseCaseRepository;

    @Inject
    BiometryServiceWhorlwind(ModuleSharedPref moduleSharedPref, TracesComponent tracesComponent, UseCaseRepository useCaseRepository) {
        mTracesComponent = tracesComponent;
        mModuleSharedPref = moduleSharedPref;
        mUseCaseRepository = useCaseRepository;
    }

    /**
     * Call before the other methods; below API 23 the fingerprint manager is left null.
     */
    public void setup(Context context) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mFingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /**
     * Returns a cold Observable: Whorlwind is created and read only on subscription, while the
     * outer traceIn and traceOut run at call time.
     */
    @Override
    public Observable<ReadResult> readSecretKey() {
        mTracesComponent.traceIn();

        Observable<ReadResult> result =
                Observable.defer(() -> {
                    Observable<Optional<com.squareup.whorlwind.ReadResult>> ret;
                    mTracesComponent.traceIn();
                    // Any exception while creating or checking Whorlwind is emitted as an error
                    // wrapping BiometricsException instead of being thrown to the subscriber.
                    try {
                        ///////////////// init whorlwind
                        SharedPreferencesStorage storage = new SharedPreferencesStorage(mContext, SHARED_PREF_NAME);
                        Whorlwind whorlwind = Whorlwind.create(mContext, storage, WHORLWIND_KEY_ALIAS);

                        // When secure storage is unavailable, an empty Optional is emitted, which
                        // the next stage turns into NO_FINGERPRINT.
                        if (whorlwind.canStoreSecurely()) {
                            mTracesComponent.traceInfo("Can store securely.");
                            // Each Whorlwind read result is wrapped in an Optional so that both
                            // branches produce the same stream type.
                            ret = RxJavaInterop
                                    .toV2Observable(whorlwind.read(BIOMETRICS_STORAGE_KEY))
                                    .flatMap(readResult -> Observable.just(Optional.value(readResult)));
                        }
                        else {
                            mTracesComponent.traceInfo("Cannot store securely.");
                            ret = Observable.just(Optional.empty());
                        }
                    } catch (Exception ex) {
                        mTracesComponent.traceError("Exception: %s", ex);
                        ret = Observable.error(new BiometricsException(ex));
                    }
                    mTracesComponent.traceOut();
                    return ret;
                }).flatMap((getPasswordResultOptional) -> {
                    Observable<ReadResult> observable;
                    final ReadResult resultError = new ReadResult(ReadResult.Status.ERROR);
                    if (getPasswordResultOptional.isEmpty()) {
                        observable = Observable.just(new ReadResult(ReadResult.Status.NO_FINGERPRINT));
                    }
                    else {
                        com.squareup.whorlwind.ReadResult getPasswordReadResult = getPasswordResultOptional.get();
                        switch (getPasswordReadResult.readState) {
                            case NEEDS_AUTH:
                                observable = Observable.just(new ReadResult(ReadResult.Status.NEEDS_AUTH));
                                break;
                            case RECOVERABLE_ERROR:
                            case AUTHORIZATION_ERROR:
                            case UNRECOVERABLE_ERROR:
                                // All three error states are resolved by code: for example, code 7
                                // gives TOO_MANY_ATTEMPTS, code 5 gives CANCELED, and any other
                                // code, such as 3, gives ERROR.
                                if (getPasswordReadResult.code == 7) {
                                    observable = Observable.just(new ReadResult(ReadResult.Status.TOO_MANY_ATTEMPTS));
                                }
                                else if (getPasswordReadResult.code == 5) {
                                    observable = Observable.just(new ReadResult(ReadResult.Status.CANCELED));
                                }
                                else {
                                    observable = Observable.just(resultError);
                                }
                                break;
                            case READY:
                                // A READY result with no value yields an empty string instead of
                                // null; otherwise the bytes are decoded as UTF-8.
                                observable = Observable.just(new ReadResult(ReadResult.Status.READY, getPasswordReadResult.value == null ? "" : getPasswordReadResult.value.utf8()));
                                break;
                            default:
                                observable = Observable.just(new ReadResult(ReadResult.Status.OTHER));
                                break;
                        }
                    }
                    return observable;
                });

        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Writes synchronously and returns the same array in an Optional on success, or an empty
     * Optional when secure storage is unavailable; any failure is rethrown as BiometricsException
     * before traceOut is reached.
     */
    @Override
    public Optional<byte[]> writeSecretKey(byte[] password) throws BiometricsException {
        mTracesComponent.traceIn();
        Optional<byte[]> result = null;
        try {
            ///////////////// init whorlwind
            SharedPreferencesStorage storage = new SharedPreferencesStorage(mContext, SHARED_PREF_NAME);
            Whorlwind whorlwind = Whorlwind.create(mContext, storage, WHORLWIND_KEY_ALIAS);

            ///////////////// use whorlwind
            if (whorlwind.canStoreSecurely()) {
                mTracesComponent.traceInfo("Can store securely.");
                // Stored under the same entry key that readSecretKey reads.
                whorlwind.write(BIOMETRICS_STORAGE_KEY, ByteString.of(password));
                result = Optional.value(password);
            }
            else {
                mTracesComponent.traceInfo("Cannot store securely.");
                result = Optional.empty();
            }
        }
        catch (Exception e) {
            mTracesComponent.traceError("Exception: %s", e);
            throw new BiometricsException(e);
        }

        mTracesComponent.traceOut();
        return result;
    }

    /**
     * Answers from the module preferences, not from Whorlwind storage; a null or zero-length array
     * counts as no key.
     */
    @Override
    public boolean hasSecretKey() {
        mTracesComponent.traceIn();

        byte[] userPasswordBiometrics = mModuleSharedPref.getUserPasswordBiometrics();
        boolean result = (userPasswordBiometrics != null && userPasswordBiometrics.length != 0);

        mTracesComponent.traceOut("result: %s", result);
        return result;
    }

    /**
     * True only when setup has supplied a Context, the fingerprint permission is granted, and a
     * fingerprint manager reports detected hardware.
     */
    @Override
    public boolean hasBiometryHardware() {
        mTracesComponent.traceIn();

        boolean result = false;
        if (mContext != null && ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            if (mFingerprintManager != null && mFingerprintManager.isHardwareDetected()) {
                result = true;
            }
        }

        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }

    /**
     * Requires hardware first, then the settings' biometry flag; a BaseException while reading the
     * settings yields false instead of propagating.
     */
    @Override
    public boolean canUseBiometry() {
        mTracesComponent.traceIn();

        boolean result = hasBiometryHardware();

        if (result) {
            try {
                result = mUseCaseRepository.getAuthenticationSettings().isBiometryAllowed();
            } catch (BaseException e) {
                mTracesComponent.traceError("Problem retrieving authentication settings: %s", e);
                result = false;
            }
        }

        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }

    /**
     * Goes through canUseBiometry, so it returns false when settings forbid biometry even if
     * fingerprints are enrolled.
     */
    @Override
    public boolean hasEnrolledFingerprints() {
        mTracesComponent.traceIn();

        boolean result = false;
        if (canUseBiometry()) {
            if (mFingerprintManager != null && mFingerprintManager.hasEnrolledFingerprints()) {
                result = true;
            }
        }

        mTracesComponent.traceOut("Result: %s", result);
        return result;
    }
}
