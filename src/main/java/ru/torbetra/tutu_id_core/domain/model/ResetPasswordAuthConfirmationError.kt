/*
 * Ways that confirming the password-reset code can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of confirming the reset code is a ResetPasswordAuthConfirmationResult, so one
 * when covers the object Success and every error.
 */
sealed interface ResetPasswordAuthConfirmationError : ResetPasswordAuthConfirmationResult {
    /**
     * Always present: NoInternet fixes it to ErrorData.DEFAULT_UNKNOWN (code -1, stringCode
     * "unknown_error", empty message), and DeviceData and Unknown use that default when no other
     * data is passed.
     */
    val errorData: ErrorData

    data class AlreadyAuthenticated(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    /**
     * CodeIncorrect and CodeNotFound are the two code-level kinds, named like CODE_INCORRECT and
     * CODE_NOT_FOUND in ResetPasswordConfirmFlowErrorType.
     */
    data class CodeIncorrect(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class CodeNotFound(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class Common(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    /**
     * These three session kinds share their names with the values for which
     * ResetPasswordConfirmFlowErrorType.isSessionError is true.
     */
    data class SessionExpired(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class SessionNotFound(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class SessionNotValid(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class Unauthenticated(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class Validation(override val errorData: ErrorData) : ResetPasswordAuthConfirmationError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthConfirmationError
    data object NoInternet : ResetPasswordAuthConfirmationError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthConfirmationError

}
