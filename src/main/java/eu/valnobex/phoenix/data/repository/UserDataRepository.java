/*
 * Adapts the session, configuration and report clients to the UserRepository contract, mostly by
 * wrapping blocking client calls in RxJava Observables. Constructing the repository starts the
 * application layer by handing it the system services. Every Observable-returning method has the
 * same shape. It traces entry, then builds a deferred or flat-mapped stream whose body catches any
 * exception, traces it and turns it into an error emission, then traces exit and returns. File
 * writes, authentication setup and teardown therefore happen only when the returned stream is
 * subscribed, not when the method is called.
 */
package eu.valnobex.phoenix.data.repository;

import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.entity.AuthenticationEntity;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.data.repository.client.ConfigurationClient;
import eu.valnobex.phoenix.data.repository.client.ReportClient;
import eu.valnobex.phoenix.data.repository.client.SessionClient;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Observable;

import java.io.File;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.utilities.ISystemServices;

@Singleton
public class UserDataRepository implements UserRepository{

    private final SessionClient sessionClient;
    private final ConfigurationClient configurationClient;
    private final ReportClient reportClient;
    private final TracesComponent tracesComponent;
    /**
     * Only resetAuthentication uses this, to convert a ValnobexException into the error emitted
     * downstream; other exceptions bypass it.
     */
    private final ExceptionFactory mExceptionFactory;
    private final ValnobexApplication mValnobexApplication;
    private final ISystemServices mSystemServices;
    /**
     * Both disconnectUser and resetAuthentication call disconnectUser on this, so disconnection
     * logic lives outside this class.
     */
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    UserDataRepository(final SessionClient sessionClient,
                       final ConfigurationClient configurationClient,
                       final ReportClient reportClient,
                       final TracesComponent tracesComponent,
                       final ExceptionFactory exceptionFactory,
                       final ValnobexApplication valnobexApplication,
                       final ISystemServices systemServices,
                       final IUseCaseRepository useCaseRepository) {
        this.sessionClient = sessionClient;
        this.configurationClient = configurationClient;
        this.reportClient = reportClient;
        this.tracesComponent = tracesComponent;
        mExceptionFactory = exceptionFactory;
        mValnobexApplication = valnobexApplication;
        mSystemServices = systemServices;
        // Must stay after tracesComponent, mValnobexApplication and mSystemServices are
        // assigned, since initValnobexApplication reads all three; it does not use
        // mUseCaseRepository.
        initValnobexApplication();
        mUseCaseRepository = useCaseRepository;
    }

    /**
     * The constructor is the only caller, so this runs once per instance, immediately at
     * construction.
     */
    private void initValnobexApplication() {
        tracesComponent.traceIn();
        mValnobexApplication.initSDSApplication(mSystemServices);
        tracesComponent.traceOut();
    }

    /**
     * Obtains the file stream from sessionClient.retrieveFile at call time. For each ByteString it
     * emits, the method writes the content to disk as the authentication p12, initialises
     * authentication from that file with no password, and emits the file's absolute path. A
     * failure in either step becomes an error from the inner Observable, so the outer stream
     * errors with that same exception.
     */
    @Override
    public Observable<String> retrieveP12FileUrl(String url) {
        tracesComponent.traceIn("URL: %s", url);

        final Observable<okio.ByteString> movieStringObservable = sessionClient.retrieveFile(url);

        final Observable<String> observable =
                movieStringObservable.flatMap(fileContent -> {
                    tracesComponent.traceIn();
                    Observable<String> returnValue;
                    try {
                        // The write must come first because initialisation takes the written
                        // file's absolute path.
                        final File file = sessionClient.writeFileAuthenticationP12(fileContent);
                        sessionClient.initAuthenticationP12WithoutPassword(file.getAbsolutePath());
                        returnValue = Observable.just(file.getAbsolutePath());
                    } catch (final Exception exception) {
                        tracesComponent.traceError("Exception: %s", exception);
                        returnValue = Observable.error(exception);
                    }
                    tracesComponent.traceOut();
                    return returnValue;
                });

        tracesComponent.traceOut();
        return observable;
    }

    /**
     * On each subscription, copies the p12 found at filePath and initialises authentication from
     * the copy without a password, then emits true. A copy or initialisation failure is emitted as
     * an error instead.
     */
    @Override
    public Observable<Boolean> retrieveP12FilePath(String filePath) {
        tracesComponent.traceIn("filePath: %s", filePath);

        final Observable<Boolean> observable =
                Observable.defer(() -> {
                    Observable<Boolean> internalObservable;
                    try {
                        final File file = sessionClient.copyFileAuthenticationP12(filePath);
                        sessionClient.initAuthenticationP12WithoutPassword(file.getAbsolutePath());
                        internalObservable = Observable.just(true);
                    } catch (final Exception exception) {
                        tracesComponent.traceError("Exception: %s", exception);
                        internalObservable = Observable.error(exception);
                    }
                    tracesComponent.traceOut();
                    return internalObservable;
                });

        tracesComponent.traceOut();
        return observable;
    }

    /**
     * Same flow as the path overload, but the copy is read from the stream and the copy's absolute
     * path is emitted rather than true. The stream is only read on subscription, so it must still
     * be open and unread then.
     */
    @Override
    public Observable<String> retrieveP12FilePath(InputStream inputStream) {
        tracesComponent.traceIn();

        final Observable<String> observable =
                Observable.defer(() -> {
                    Observable<String> internalObservable;
                    try {
                        final File file = sessionClient.copyFileAuthenticationP12(inputStream);
                        sessionClient.initAuthenticationP12WithoutPassword(file.getAbsolutePath());
                        internalObservable = Observable.just(file.getAbsolutePath());
                    } catch (final Exception exception) {
                        tracesComponent.traceError("Except: %s", exception);
                        internalObservable = Observable.error(exception);
                    }
                    tracesComponent.traceOut();
                    return internalObservable;
                });

        tracesComponent.traceOut();
        return observable;
    }

    /**
     * Synchronous: a failure from the session client is traced and the same exception is rethrown,
     * in which case the exit trace is not written.
     */
    @Override
    public void saveUserPasswordBiometrics(final String user, final String password) throws Exception{
        tracesComponent.traceIn();
        try{
            sessionClient.saveBiometricsUserPassword(user, password);
        }catch(final Exception exception){
            tracesComponent.traceError("Exception: %s", exception);
            throw exception;
        }
        tracesComponent.traceOut();
    }

    /**
     * Best-effort disconnect: any exception from the use-case repository is traced and swallowed,
     * so callers never see a failure here.
     */
    @Override
    public void disconnectUser() {
        tracesComponent.traceIn();
        try {
            mUseCaseRepository.disconnectUser();
        } catch (final Exception exception){
            tracesComponent.traceError("Exception ignored: %s", exception);
        }
        tracesComponent.traceOut();
    }

    /**
     * On subscription, tears the user's authentication down step by step and emits one placeholder
     * Object when every step succeeds. The first failing step stops the rest. A ValnobexException
     * is converted through the exception factory before being emitted as an error; any other
     * exception is emitted unchanged.
     */
    @Override
    public Observable<Object> resetAuthentication() {
        tracesComponent.traceIn();
        final Observable<Object> observable =
                Observable.defer(() -> {
                    tracesComponent.traceIn();
                    Observable<Object> internalObservable;
                    try {
                        // Order of teardown: disconnect, delete the Users folder, delete the
                        // recorded p12 file, then reset the session's authentication.
                        mUseCaseRepository.disconnectUser();
                        configurationClient.removeUserAccountFolder();

                        // The stored authentication is read before
                        // sessionClient.resetAuthentication runs, because the p12 path to delete
                        // comes from it.
                        final AuthenticationEntity authenticationEntity =
                                sessionClient.getAuthenticationSharedPref();
                        // When no p12 is recorded there is nothing to delete, and the reset below
                        // still runs.
                        if (authenticationEntity.getFileP12() != null) {
                            final File p12File = new File(authenticationEntity.getFileP12().getFilePath());
                            sessionClient.removeFile(p12File);
                        }
                        sessionClient.resetAuthentication();
                        // The fresh Object only signals completion; its value carries nothing.
                        internalObservable = Observable.just(new Object());
                    } catch (final ValnobexException exception) {
                        tracesComponent.traceError("Exception: %s", exception);
                        internalObservable = Observable.error(mExceptionFactory.makeException(exception));
                    } catch (final Exception exception) {
                        tracesComponent.traceError("Exception: %s", exception);
                        internalObservable = Observable.error(exception);
                    }
                    tracesComponent.traceOut();
                    return internalObservable;
                });
        tracesComponent.traceOut();
        return observable;
    }

    /**
     * Asks the report client for the report file path on each subscription and emits it, or emits
     * the client's exception as an error.
     */
    @Override
    public Observable<String> retrieveReportFilePath() {
        tracesComponent.traceIn();
        final Observable<String> observable =
                Observable.defer(() -> {
                    Observable<String> internalObservable;

                    try {
                        final String reportFilePath = reportClient.getReportFilePath();
                        internalObservable = Observable.just(reportFilePath);
                    } catch (final Exception exception) {
                        tracesComponent.traceError("Exception: %s", exception);
                        internalObservable = Observable.error(exception);
                    }

                    tracesComponent.traceOut();
                    return internalObservable;
                });
        tracesComponent.traceOut();
        return observable;
    }

    /**
     * On subscription, calls sessionClient.getPassword for the given address and emits false when
     * that call returns normally. Any exception becomes an error emission instead.
     */
    @Override
    public Observable<Boolean> getPassword(final String emailUser){
        tracesComponent.traceIn("emailUser: %s", emailUser);
        final Observable<Boolean> observable =
                Observable.defer(()-> {
                    tracesComponent.traceIn();
                    Observable<Boolean> internalObservable;
                    try{
                        sessionClient.getPassword(emailUser);
                        internalObservable = Observable.just(false);
                    } catch (final Exception exception){
                        tracesComponent.traceError("Exception: %s", exception);
                        internalObservable = Observable.error(exception);
                    }
                    tracesComponent.traceOut();
                    return internalObservable;
                });
        tracesComponent.traceOut();
        return observable;
    }
}
