/*
 * Lists every outcome of connecting a user: success, plain or on first connection, or one of the
 * credential, account, tenant, device and migration failures.
 */
package eu.valnobex.phoenix.domain.model

/**
 * Result of the connectUser method.
 */
enum class ConnectUserResult {
    SUCCESS,
    SUCCESS_WITH_FIRST_CONNECTION,
    WRONG_PASSWORD,
    USER_ACCOUNT_DOES_NOT_EXIST,
    USER_ACCOUNT_BLOCKED,
    USER_ACCOUNT_NOT_VALIDATED,
    USER_PASSWORD_EXPIRED,
    CREDENTIALS_REQUIRED,
    USER_PERSONAL_KEY_REQUIRED,
    USER_ACCOUNT_DELETED_FROM_SDMC,
    INVALID_EMAIL_FORMAT,
    TENANT_DOES_NOT_EXISTS,
    USER_ACCOUNT_NEEDS_MIGRATION,
    ACCOUNT_HAS_TO_BE_RECREATED_DUE_TO_INTEGRITY,
    DEVICE_DELETED_FROM_SDMC
}
