/*
 * Translates the agent API's password-check outcome into the domain CheckPasswordValidityResult
 * and traces the method's entry and the mapped value; injection supplies a single shared instance.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CheckPasswordValidityResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.usecase.connection.ICheckUserPassword;

@Singleton
public class CheckPasswordValidityResultConverter {

    private final TracesComponent mTracesComponent;

    @Inject
    CheckPasswordValidityResultConverter(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    /**
     * Compares the input by reference against three constants. Any other value, including null,
     * leaves the result null, and that null is both traced and returned.
     */
    public CheckPasswordValidityResult fromNative(ICheckUserPassword.CheckUserPasswordResult result) {
        mTracesComponent.traceIn();

        CheckPasswordValidityResult checkPasswordValidityResult = null;

        if (result == ICheckUserPassword.CheckUserPasswordResult.Success) {
            checkPasswordValidityResult = CheckPasswordValidityResult.SUCCESS;
        } else if (result == ICheckUserPassword.CheckUserPasswordResult.WrongPassword) {
            checkPasswordValidityResult = CheckPasswordValidityResult.WRONG_PASSWORD;
        } else if (result == ICheckUserPassword.CheckUserPasswordResult.UserPasswordExpired) {
            checkPasswordValidityResult = CheckPasswordValidityResult.PASSWORD_EXPIRED;
        }

        // Traces the mapped value, so an input that matched no constant shows up as null here.
        mTracesComponent.traceOut("result: %s", checkPasswordValidityResult);

        return checkPasswordValidityResult;


    }

}
