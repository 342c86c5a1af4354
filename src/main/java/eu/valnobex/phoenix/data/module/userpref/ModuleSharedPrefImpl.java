/*
 * Persists biometric, crypto and authentication settings in the app's default SharedPreferences
 * and migrates values left in an older Favor-backed store. Each getter reads the default store
 * first. When the key is absent, it reads the legacy value, writes it through the matching setter,
 * then clears the legacy entry, so later reads hit the default store. Byte arrays are stored as
 * Base64 strings. Every method brackets its work with entry and exit traces through a lazily
 * obtained TracesComponent.
 */
package eu.valnobex.phoenix.data.module.userpref;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.cocosw.favor.FavorAdapter;

import dagger.Lazy;

import eu.valnobex.phoenix.data.entity.FileAuthEntity;
import eu.valnobex.phoenix.data.entity.sharedpref.AuthenticationSharedPrefEntity;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ModuleSharedPrefImpl implements ModuleSharedPref {

    // Name of preference for isBiometryEnabled
    private static final String KEY_IS_BIOMETRY_ENABLED = "isBiometryEnabled";
    // Name of preference for auth entity type
    private static final String KEY_AUTH_ENTITY_TYPE = "authEntityType";
    // Name of preference for auth entity file auth filePath
    private static final String KEY_AUTH_ENTITY_FILE_PATH = "authEntityFilePath";
    // Name of preference for CryptoVector cipher key
    private static final String KEY_CRYPTO_VECTOR = "cryptoVector";
    // Name of preference for CryptoSalt cipher key
    private static final String KEY_CRYPTO_SALT = "cryptoSalt";
    // Name of preference for user password biometrics
    private static final String KEY_USER_PASSWORD_BIOMETRICS = "userPasswordBiometrics";
    // Name of preference for save the file to download (and decrypt) after a authentication
    private static final String KEY_NEXT_PROCESSING_FILE_ENCRYPTED_URI = "nextProcessingFileEncryptedUriPath";

    /**
     * The current store, read and written by every getter and setter.
     */
    private final android.content.SharedPreferences mSharedPreferences;
    private final Context mContext;
    /**
     * The legacy store, touched only during migration, when each value is read once and then set
     * to null.
     */
    private final SharedPreferences sharedPreferences;
    /**
     * Lazy, so the TracesComponent is obtained only when the first trace is written.
     */
    private final Lazy<TracesComponent> mTracesComponentLazy;

    @Inject
    ModuleSharedPrefImpl(final Context context, final Lazy<TracesComponent> tracesComponentLock) {
        mContext = context;
        mTracesComponentLazy = tracesComponentLock;
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // create maps this package's SharedPreferences interface, not
        // android.content.SharedPreferences, which is why the field above uses the fully qualified
        // name.
        sharedPreferences = new FavorAdapter.Builder(context.getApplicationContext()).build().create(SharedPreferences.class);
    }

    @Override
    public void setIsBiometryEnabled(final boolean isBiometryEnabled) {
        mTracesComponentLazy.get().traceIn("value: %s", isBiometryEnabled);

        // apply() writes to disk asynchronously, but later reads in this process see the new value
        // at once.
        mSharedPreferences.edit().putBoolean(KEY_IS_BIOMETRY_ENABLED, isBiometryEnabled).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public boolean getIsBiometryEnabled() {
        mTracesComponentLazy.get().traceIn();

        // Returns false when nothing was ever stored.
        final boolean isBiometryEnabled = mSharedPreferences.getBoolean(KEY_IS_BIOMETRY_ENABLED, false);

        mTracesComponentLazy.get().traceOut("result: %s", isBiometryEnabled);

        return isBiometryEnabled;
    }

    @Override
    public byte[] getCryptoVector() {
        mTracesComponentLazy.get().traceIn();

        String encodedKey = mSharedPreferences.getString(KEY_CRYPTO_VECTOR, null);
        byte[] key = null;
        // A missing key means either nothing was stored or the value still sits in the legacy
        // store.
        if (encodedKey == null) {
            // Fall back to the legacy Favor preferences and migrate the value
            try {
                // Load data of sharePreferences
                key = sharedPreferences.cryptoVector();
                // The value is written to the default store before the legacy copy is nulled, so
                // it exists in at least one store throughout. Any exception is swallowed; key then
                // keeps whatever the legacy read returned, or stays null if that read threw.
                setCryptoVector(key);
                //flush shared preference of application
                sharedPreferences.setCryptoVector(null);

            } catch (Exception e) {
            }
        } else {
            // Decodes with the same Base64.DEFAULT flag that setCryptoVector uses, so the round
            // trip returns the original bytes.
            key = Base64.decode(encodedKey, Base64.DEFAULT);
        }

        mTracesComponentLazy.get().traceOut("Result is null: %b", key == null);

        return key;
    }

    @Override
    public void setCryptoVector(byte[] vector) {
        mTracesComponentLazy.get().traceIn();

        // Example: the bytes 0x01 0x02 0x03 encode to "AQID" followed by a newline, since
        // Base64.DEFAULT ends its output with a line break; decoding ignores that break.
        final String encodedKey = Base64.encodeToString(vector, Base64.DEFAULT);
        mSharedPreferences.edit().putString(KEY_CRYPTO_VECTOR, encodedKey).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public byte[] getCryptoSalt() {
        mTracesComponentLazy.get().traceIn();

        String encodedKey = mSharedPreferences.getString(KEY_CRYPTO_SALT, null);
        byte[] key = null;
        if (encodedKey == null) {
            // Fall back to the legacy Favor preferences and migrate the value
            try {
                // Load data of sharePreferences
                key = sharedPreferences.cryptoSalt();
                // Same migration as getCryptoVector: the legacy salt is copied into the default
                // store, then nulled in the legacy store.
                setCryptoSalt(key);
                //flush shared preference of application
                sharedPreferences.setCryptoSalt(null);
            } catch (Exception e) {
            }
        } else {
            key = Base64.decode(encodedKey, Base64.DEFAULT);
        }

        mTracesComponentLazy.get().traceOut("Result is null: %b", key == null);


        return key;
    }

    @Override
    public void setCryptoSalt(byte[] key) {
        mTracesComponentLazy.get().traceIn();

        // Stored as Base64 with line breaks; getCryptoSalt decodes it with the same flag.
        final String encodedKey = Base64.encodeToString(key, Base64.DEFAULT);
        mSharedPreferences.edit().putString(KEY_CRYPTO_SALT, encodedKey).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public byte[] getUserPasswordBiometrics() {
        mTracesComponentLazy.get().traceIn();

        String encodedKey = mSharedPreferences.getString(KEY_USER_PASSWORD_BIOMETRICS, null);
        byte[] key = null;
        if (encodedKey == null) {
            // Fall back to the legacy Favor preferences and migrate the value
            try {
                // Load data of sharePreferences
                key = sharedPreferences.userPasswordBiometrics();
                // Same migration pattern, applied to the biometric password bytes.
                setUserPasswordBiometrics(key);
                //flush shared preference of application
                sharedPreferences.setUserPasswordBiometrics(null);
            } catch (Exception e) {
            }
        } else {
            key = Base64.decode(encodedKey, Base64.DEFAULT);
        }

        mTracesComponentLazy.get().traceOut("Result is null: %b", key == null);

        return key;
    }

    @Override
    public void setUserPasswordBiometrics(byte[] key) {
        mTracesComponentLazy.get().traceIn();

        final String encodedKey = Base64.encodeToString(key, Base64.DEFAULT);
        mSharedPreferences.edit().putString(KEY_USER_PASSWORD_BIOMETRICS, encodedKey).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public AuthenticationSharedPrefEntity getAuthenticationSharedPrefEntity() {
        mTracesComponentLazy.get().traceIn();

        AuthenticationSharedPrefEntity authenticationEntity = null;

        // -50 marks an absent type, so a stored type of -50 would also be treated as absent and
        // trigger the legacy read.
        final int type = mSharedPreferences.getInt(KEY_AUTH_ENTITY_TYPE, -50);
        // Get information saved into sharepreferences
        if (type == -50) {
            // Fall back to the legacy Favor preferences and migrate the value
            try {
                // If the legacy store holds no entity, authenticationEntity ends up null whether
                // or not the migration throws, and the default below applies.
                authenticationEntity = sharedPreferences.authentication();
                setAuthenticationSharedPrefEntity(authenticationEntity);
                sharedPreferences.setAuthentication(null);
            } catch (Exception e) {
            }
        } else {
            // The file path is optional; without it the entity carries only its type.
            authenticationEntity = new AuthenticationSharedPrefEntity(type);
            String filePath = mSharedPreferences.getString(KEY_AUTH_ENTITY_FILE_PATH, null);
            if (filePath != null) {
                authenticationEntity.setFileAuthEntity(new FileAuthEntity(filePath));
            }
        }

        // If none information was saved yet
        if (authenticationEntity == null) {
            // build a default authenticationEntity of type 0 and save it
            authenticationEntity = new AuthenticationSharedPrefEntity(0);
            // Saving the default means the next call finds type 0 stored and skips the legacy
            // lookup.
            setAuthenticationSharedPrefEntity(authenticationEntity);
        }

        mTracesComponentLazy.get().traceOut("Auth type: %d", authenticationEntity.getAuthType());
        return authenticationEntity;
    }

    @Override
    public void setAuthenticationSharedPrefEntity(final AuthenticationSharedPrefEntity result) {
        mTracesComponentLazy.get().traceIn();

        int type = result.getAuthType();
        // A null file path is written as null, which removes the key, so the getter later builds
        // an entity without a FileAuthEntity.
        String filePath = result.getFileAuthEntity() != null ? result.getFileAuthEntity().getFilePath() : null;
        // Save data into shared preferences
        mSharedPreferences.edit().putInt(KEY_AUTH_ENTITY_TYPE, type).apply();
        // Type and path are committed in two separate edits rather than one.
        mSharedPreferences.edit().putString(KEY_AUTH_ENTITY_FILE_PATH, filePath).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public String getNextProcessingFileEncryptedUriPath() {
        mTracesComponentLazy.get().traceIn();

        // The path is stored as a plain string, so no Base64 step is needed.
        String path = mSharedPreferences.getString(KEY_NEXT_PROCESSING_FILE_ENCRYPTED_URI, null);
        // Fall back to the legacy Favor preferences and migrate the value
        if (path == null) {
            try {
                // Load data of sharePreferences
                path = sharedPreferences.nextProcessingFileEncryptedUriPath();
                // A null legacy path is written back as null, which removes the key, so the
                // fallback runs again on the next call.
                setNextProcessingFileEncryptedUriPath(path);
                //flush shared preference of application
                sharedPreferences.setNextProcessingFileEncryptedUriPath(null);

            } catch (Exception e) {
            }
        }

        mTracesComponentLazy.get().traceOut("path: %s", path);

        return path;
    }

    @Override
    public void setNextProcessingFileEncryptedUriPath(final String filePath) {
        mTracesComponentLazy.get().traceIn("filePath: %s", filePath);

        mSharedPreferences.edit().putString(KEY_NEXT_PROCESSING_FILE_ENCRYPTED_URI, filePath).apply();

        mTracesComponentLazy.get().traceOut();
    }

    @Override
    public void clearSharedPreferences() {
        mTracesComponentLazy.get().traceIn();

        // Clears only the private file named "clear_data". The default store used by every other
        // method here is left as it is.
        mContext.getSharedPreferences("clear_data", Context.MODE_PRIVATE).edit().clear().apply();

        mTracesComponentLazy.get().traceOut();

    }
}
