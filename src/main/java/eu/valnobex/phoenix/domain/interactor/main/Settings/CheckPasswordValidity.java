/*
 * Checks a password through the use-case repository and delivers the outcome as a Single of
 * CheckPasswordValidityResult. Callers pass a plain string to makeSingle, which wraps it in
 * RequestValues and hands it to the base class. doMakeSingle then builds a deferred Single, so the
 * repository is consulted only when a subscriber arrives. A BaseException from the check is
 * absorbed into a result instead of failing the Single.
 */
package eu.valnobex.phoenix.domain.interactor.main.Settings;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.model.CheckPasswordValidityResult;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

@PerApplication
public class CheckPasswordValidity extends SingleUseCase<CheckPasswordValidity.RequestValues, CheckPasswordValidityResult> {

    private final TracesComponent mTracesComponent;
    private final IUseCaseRepository mUseCaseRepository;

    @Inject
    public CheckPasswordValidity(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 TracesComponent tracesComponent, IUseCaseRepository useCaseRepository) {

        super(threadExecutor, postExecutionThread);

        mTracesComponent = tracesComponent;
        mUseCaseRepository = useCaseRepository;
    }

    public Single<CheckPasswordValidityResult> makeSingle(String password) {

        return makeSingle(new RequestValues(password));
    }

    @Override
    protected Single<CheckPasswordValidityResult> doMakeSingle(RequestValues requestValues) {

        mTracesComponent.traceIn();

        // Deferred so that the repository check runs on each subscription rather than while the
        // Single is being built. The outer trace calls around this only bracket construction.
        final Single<CheckPasswordValidityResult>  checkPasswordValiditySingle = Single.defer(() -> {

            mTracesComponent.traceIn();

            // This stays the result only when the repository throws BaseException. Any other
            // exception escapes the deferred supplier, skips the traceOut below and reaches the
            // subscriber as an error.
            CheckPasswordValidityResult result = CheckPasswordValidityResult.WRONG_PASSWORD;

            try {

                result = mUseCaseRepository.checkUserPassword(requestValues.mPassword);

            } catch (BaseException e) {
                // A failed check is reported as a wrong password
            }

            mTracesComponent.traceOut("result: %s", result);

            return Single.just(result);
        });

        mTracesComponent.traceOut();

        return checkPasswordValiditySingle;
    }

    static class RequestValues implements SingleUseCase.RequestValues {

        private final String mPassword;

        RequestValues(String password) {

            mPassword = password;
        }
    }
}
