/*
 * Error kinds of the first step of a security-level upgrade.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class UpgradeSecurityLevelStartErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    IDENTITY_NOT_FOUND,
    ACCOUNT_DEACTIVATED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    COMMON_ERROR;

    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
