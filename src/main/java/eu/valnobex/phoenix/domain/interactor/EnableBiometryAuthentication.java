package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import io.reactivex.Completable;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * This use case allows the user to enable a biometric authentication mechanism on the device.
 */
@PerApplication
public class EnableBiometryAuthentication extends
    CompletableUseCase<EnableBiometryAuthentication.RequestValues> {
  private final BiometryService mBiometryService;
  private final CryptographyService mCryptographyService;
  private final UserRepository mUserRepository;
  private final TracesComponent mTracesComponent;
  private final ConfigurationService mConfigurationService;

  /**
   * Instantiates a new {@link EnableBiometryAuthentication}.
   */
  @Inject
  public EnableBiometryAuthentication(ThreadExecutor executor,
                                      PostExecutionThread postExecutionThread,
                                      BiometryService biometryService,
                                      CryptographyService cryptographyService,
                                      UserRepository userRepository,
                                      TracesComponent tracesComponent,
                                      ConfigurationService configurationService) {
    super(executor, postExecutionThread);
    this.mBiometryService = biometryService;
    this.mCryptographyService = cryptographyService;
    this.mUserRepository = userRepository;
    this.mTracesComponent = tracesComponent;
    this.mConfigurationService = configurationService;
  }

  /**
   * Builds the {@link Completable} of this use case for the given password.
   *
   * @return the {@link Completable} to configure more if needed.
   */
  public Completable makeCompletable(String password) {
    // Wraps the password and goes through makeCompletable(ArgumentValues), so the work is
    // subscribed on the executor and observed on the post-execution scheduler.
    return makeCompletable(new RequestValues(password));
  }

  /**
   * Generate & store a key, enable biometric authentication
   *
   * @param requestValues the {@link RequestValues} data
   * @return a {@link Completable}
   */
  @Override
  protected Completable doMakeCompletable(RequestValues requestValues) {
    // Tracing brackets only the assembly. The key and password steps run later, at subscription.
    mTracesComponent.traceIn();
    // Defer the operation in order to allow multiple observables
    Completable completable = Completable.defer( () -> {
      // The steps run in order and stop at the first exception, which becomes the Completable's
      // error. Nothing done by earlier steps is rolled back. The enabled flag is written last, so
      // it becomes true only when all three steps before it succeed.
      try {
        // 1. Generate a secret key
        byte[] secretKey = mCryptographyService.generateSecretKey();
        // 2. Write the secret key
        mBiometryService.writeSecretKey(secretKey);
        // 3. Save the user password along with the secret key
        mUserRepository.saveUserPasswordBiometrics(new String(secretKey, StandardCharsets.UTF_8), requestValues.mPassword);
        // 4. Save this preference for further use later.
        mConfigurationService.setIsBiometryEnabled(true);
        return Completable.complete();

      }catch (Exception e) {
        return  Completable.error(e);
      }
    });
    mTracesComponent.traceOut();
    return completable;
  }

  /**
   * Holds the password given to makeCompletable(String). It is not checked for null or empty.
   */
  static class RequestValues implements CompletableUseCase.RequestValues {
    private final String mPassword;

    RequestValues(String password) {
      this.mPassword = password;
    }
  }
}
