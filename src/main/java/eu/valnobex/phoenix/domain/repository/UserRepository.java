/*
 * Declares user operations such as saving biometric credentials, disconnecting, resetting
 * authentication, and fetching report and P12 files, mostly as RxJava Observables.
 */
package eu.valnobex.phoenix.domain.repository;

import io.reactivex.Observable;

import java.io.InputStream;

public interface UserRepository {
    void saveUserPasswordBiometrics(String user, String pass) throws Exception;

    /**
     * Disconnect user account.
     */
    void disconnectUser();

    Observable<String> retrieveReportFilePath();

    Observable<Object> resetAuthentication();

    Observable<String> retrieveP12FilePath(InputStream inputStream);

    /**
     * Same name as the stream overload above, but takes a URL and emits a Boolean instead of a
     * path.
     */
    Observable<Boolean> retrieveP12FilePath(String url);

    Observable<String> retrieveP12FileUrl(String url);

    Observable<Boolean> getPassword(String pathEncryptedFile);
}
