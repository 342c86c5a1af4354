/*
 * Maps the status carried by the agent API's connection result onto the domain ConnectUserResult,
 * one domain value per status, with trace calls on entry and exit. The mapping is a chain of
 * fifteen reference comparisons against getStatus(), and the first match wins. A status not
 * covered by the chain falls through and yields null, which is traced and then returned to the
 * caller unchanged.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.usecase.connection.IConnectUser;

@Singleton
public class ConnectUserResultConverter{

    private final TracesComponent mTracesComponent;

    @Inject
    ConnectUserResultConverter(TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
    }

    /**
     * Calls result.getStatus() in every branch that is tested, so result must not be null or the
     * first comparison throws NullPointerException. For example, a CredentialsRequired status
     * fails the first seven tests, matches the eighth and returns CREDENTIALS_REQUIRED.
     */
    public ConnectUserResult fromNative(IConnectUser.ConnectionResult result) {
        mTracesComponent.traceIn();

        // Stays null unless one of the fifteen branches below matches.
        ConnectUserResult connectUserResult = null;

        if (result.getStatus() == IConnectUser.ConnectionStatus.Success) {
            connectUserResult = ConnectUserResult.SUCCESS;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.SuccessWithFirstConnection) {
            connectUserResult = ConnectUserResult.SUCCESS_WITH_FIRST_CONNECTION;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.WrongPassword) {
            connectUserResult = ConnectUserResult.WRONG_PASSWORD;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserAccountDoesNotExist) {
            connectUserResult = ConnectUserResult.USER_ACCOUNT_DOES_NOT_EXIST;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserAccountBlocked) {
            connectUserResult = ConnectUserResult.USER_ACCOUNT_BLOCKED;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserAccountNotValidated) {
            connectUserResult = ConnectUserResult.USER_ACCOUNT_NOT_VALIDATED;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserPasswordExpired) {
            connectUserResult = ConnectUserResult.USER_PASSWORD_EXPIRED;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.CredentialsRequired) {
            connectUserResult = ConnectUserResult.CREDENTIALS_REQUIRED;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserPersonalKeyRequired) {
            connectUserResult = ConnectUserResult.USER_PERSONAL_KEY_REQUIRED;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserAccountDeletedFromSDMC) {
            connectUserResult = ConnectUserResult.USER_ACCOUNT_DELETED_FROM_SDMC;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.InvalidEmailFormat) {
            connectUserResult = ConnectUserResult.INVALID_EMAIL_FORMAT;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.TenantDoesNotExist) {
            connectUserResult = ConnectUserResult.TENANT_DOES_NOT_EXISTS;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.UserAccountNeedsMigration) {
            connectUserResult = ConnectUserResult.USER_ACCOUNT_NEEDS_MIGRATION;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.AccountHasToBeRecreatedDueToIntegrity) {
            connectUserResult = ConnectUserResult.ACCOUNT_HAS_TO_BE_RECREATED_DUE_TO_INTEGRITY;
        } else if (result.getStatus() == IConnectUser.ConnectionStatus.DeviceDeletedFromSDMC) {
            connectUserResult = ConnectUserResult.DEVICE_DELETED_FROM_SDMC;
        }

        // Traces the mapped value, so an unmatched status appears as null in the trace.
        mTracesComponent.traceOut("result: %s", connectUserResult);

        return connectUserResult;

    }
}
