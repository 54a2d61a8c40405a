/*
 * Error kinds of the first step of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Set as the errorType of ResetPasswordStartFlowError.Common, together with its ErrorData.
 */
enum class ResetPasswordStartFlowErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    ALREADY_AUTHENTICATED,
    ATTEMPTS_LIMIT_REACHED,
    IDENTITY_NOT_FOUND,
    ACCOUNT_DEACTIVATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    CODE_EXISTS,
    COMMON_ERROR;

    /**
     * True only for the three SESSION_ values; ATTEMPTS_LIMIT_REACHED, CODE_EXISTS and the rest
     * give false.
     */
    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
