/*
 * Error kinds of the last step of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Used as the errorType of ResetPasswordCompleteFlowError.Common, next to the ErrorData.
 */
enum class ResetPasswordCompleteFlowErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    ALREADY_AUTHENTICATED,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    SAME_PASSWORD,
    PASSWORD_NOT_VALID,
    LOGIN_METHOD_NOT_AVAILABLE,
    SESSION_NOT_SOLVED,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    COMMON_ERROR;

    /**
     * True for exactly three values: SESSION_NOT_FOUND, SESSION_EXPIRED and SESSION_NOT_VALID.
     * SESSION_NOT_SOLVED gives false despite its name.
     */
    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
