/*
 * Error kinds of the code confirmation step of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class ResetPasswordConfirmFlowErrorType {
    VALIDATION_ERROR,
    UNAUTHENTICATED,
    ALREADY_AUTHENTICATED,
    LOGIN_METHOD_NOT_AVAILABLE,
    CODE_NOT_FOUND,
    CODE_INCORRECT,
    SESSION_NOT_FOUND,
    SESSION_EXPIRED,
    SESSION_NOT_VALID,
    COMMON_ERROR;

    val isSessionError: Boolean
        get() = this == SESSION_NOT_FOUND || this == SESSION_EXPIRED || this == SESSION_NOT_VALID
}
