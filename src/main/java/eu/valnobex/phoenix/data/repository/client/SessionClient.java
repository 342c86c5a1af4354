/*
 * Keeps session and authentication state. The state lives in two places: shared preferences, which
 * hold the authentication entity, the biometric password and the next file path, and the cache
 * directories, which hold the user's "local_user.p12". The p12 file can be written from bytes or
 * copied from a path or a stream, and all three targets are the same name in the "auth" area.
 * Reset, clear and wipe methods undo this state at different depths. retrieveFile passes a URL
 * straight to the API module.
 */
package eu.valnobex.phoenix.data.repository.client;

import eu.valnobex.phoenix.data.entity.AuthenticationEntity;
import eu.valnobex.phoenix.data.entity.FileAuthEntity;
import eu.valnobex.phoenix.data.entity.mapper.AuthenticationSharedPrefEntityDataMapper;
import eu.valnobex.phoenix.data.entity.sharedpref.AuthenticationSharedPrefEntity;
import eu.valnobex.phoenix.data.module.cache.ModuleCache;
import eu.valnobex.phoenix.data.module.net.ModuleApi;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPref;
import eu.valnobex.phoenix.data.module.userpref.ModuleSharedPrefImpl;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;

@Singleton
public class SessionClient {

    private final ModuleSharedPref moduleSharedPref;
    private final ModuleApi moduleApi;
    private final AuthenticationSharedPrefEntityDataMapper authenticationSharedPrefEntityDataMapper;
    private final ModuleCache moduleCache;
    private final TracesComponent tracesComponent;
    private final CryptographyService mCryptographyService;

    @Inject
    SessionClient(ModuleSharedPrefImpl moduleSharedPref, ModuleApi moduleApi, AuthenticationSharedPrefEntityDataMapper authenticationSharedPrefEntityDataMapper, ModuleCache moduleCache, TracesComponent tracesComponent, CryptographyService cryptographyService) {
        this.moduleSharedPref = moduleSharedPref;
        this.moduleApi = moduleApi;
        this.authenticationSharedPrefEntityDataMapper = authenticationSharedPrefEntityDataMapper;
        this.moduleCache = moduleCache;
        this.tracesComponent = tracesComponent;
        this.mCryptographyService = cryptographyService;
    }

    public Observable<ByteString> retrieveFile(String url) {
        tracesComponent.traceIn("url: %s", url);

        // The trace pair covers only getting the Observable from the API module, not anything it
        // later emits to subscribers.
        Observable<ByteString> result = moduleApi.retrieveFile(url);

        tracesComponent.traceOut();
        return result;
    }

    /**
     * Writes the downloaded bytes as "local_user.p12" in the "auth" area, the same target used by
     * both copy overloads.
     */
    public File writeFileAuthenticationP12(ByteString byteString) throws Exception {
        tracesComponent.traceIn();

        String fileName = "local_user.p12";

        File file = moduleCache.writeFile(byteString, "auth", fileName, false, true);

        tracesComponent.traceOut();
        return file;
    }

    /**
     * Path variant: copies an existing file into the "auth" area as "local_user.p12".
     */
    public File copyFileAuthenticationP12(String fromFilePath) throws Exception {
        tracesComponent.traceIn("filePath: %s", fromFilePath);

        String fileName = "local_user.p12";
        File file = moduleCache.copyFile(fromFilePath, "auth", fileName, false, true);

        tracesComponent.traceOut();
        return file;
    }

    /**
     * Stream variant of the copy, with the same target name and flags as the path variant.
     */
    public File copyFileAuthenticationP12(InputStream inputStream) throws Exception {
        tracesComponent.traceIn();

        String fileName = "local_user.p12";
        File file = moduleCache.copyFile(inputStream, "auth", fileName, false, true);

        tracesComponent.traceOut();
        return file;
    }

    public void removeFile(File file) throws Exception {
        tracesComponent.traceIn();

        moduleCache.removeFile(file);

        tracesComponent.traceOut();
    }

    /**
     * Calls deleteAllDirectoryTree once with each flag value. If the first call throws, the second
     * never runs.
     */
    public void wipeData() throws Exception {
        tracesComponent.traceIn();

        moduleCache.deleteAllDirectoryTree(false);
        moduleCache.deleteAllDirectoryTree(true);

        tracesComponent.traceOut();
    }

    /**
     * The password is encoded as UTF-8 and wrapped with the email as the first argument. Only the
     * wrapped bytes are stored. A null password throws before anything is saved.
     */
    public void saveBiometricsUserPassword(String password, String userEmail) throws Exception {
        tracesComponent.traceIn();

        byte[] wrapped = mCryptographyService.wrapValue(userEmail, password.getBytes(StandardCharsets.UTF_8));
        moduleSharedPref.setUserPasswordBiometrics(wrapped);

        tracesComponent.traceOut();
    }

    public void initAuthenticationP12WithoutPassword(String filePath) {
        tracesComponent.traceIn("filePath: %s", filePath);

        // Built with 1 and given a file entity holding the p12 path. resetAuthentication instead
        // stores an entity built with 0 and no file entity.
        AuthenticationSharedPrefEntity entity = new AuthenticationSharedPrefEntity(1);
        entity.setFileAuthEntity(new FileAuthEntity(filePath));
        moduleSharedPref.setAuthenticationSharedPrefEntity(entity);

        tracesComponent.traceOut();
    }

    public AuthenticationEntity getAuthenticationSharedPref() {
        // The preference is read before traceIn, so a failure there leaves no entry trace. The
        // mapper turns the stored entity into the domain AuthenticationEntity.
        AuthenticationSharedPrefEntity sharedPrefEntity = moduleSharedPref.getAuthenticationSharedPrefEntity();

        tracesComponent.traceIn();
        AuthenticationEntity result = authenticationSharedPrefEntityDataMapper.transform(sharedPrefEntity);

        tracesComponent.traceOut();
        return result;
    }

    /**
     * Overwrites the stored entity with one built with 0 and turns biometry off. The wrapped
     * biometric password and the p12 file are left untouched; wipeData and clearSharedPreferences
     * go further.
     */
    public void resetAuthentication() {
        tracesComponent.traceIn();

        AuthenticationSharedPrefEntity entity = new AuthenticationSharedPrefEntity(0);
        moduleSharedPref.setAuthenticationSharedPrefEntity(entity);

        moduleSharedPref.setIsBiometryEnabled(false);

        tracesComponent.traceOut();
    }

    /**
     * Stores the path as given; getNextProcessingFileEncryptedUriPath reads it back from the same
     * preference.
     */
    public void saveNextProcessingFileEncryptedUriPath(String nextProcessingFileEncryptedUriPath) {
        tracesComponent.traceIn("nextProcessingFileEncryptedUriPath: %s", nextProcessingFileEncryptedUriPath);
        moduleSharedPref.setNextProcessingFileEncryptedUriPath(nextProcessingFileEncryptedUriPath);
        tracesComponent.traceOut();
    }

    public String getNextProcessingFileEncryptedUriPath() {
        tracesComponent.traceIn();
        String result = moduleSharedPref.getNextProcessingFileEncryptedUriPath();
        tracesComponent.traceOut("result: %s", result);
        return result;
    }

    /**
     * Delegates all clearing to the shared-preferences module; cache files are not touched here.
     */
    public void clearSharedPreferences() {
        tracesComponent.traceIn();
        moduleSharedPref.clearSharedPreferences();
        tracesComponent.traceOut();
    }

    public void getPassword(String emailUser) {
        tracesComponent.traceIn("emailUser: %s", emailUser);

        tracesComponent.traceOut();
    }

}
