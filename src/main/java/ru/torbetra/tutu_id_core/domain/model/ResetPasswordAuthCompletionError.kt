/*
 * Ways that setting the new password can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of setting the new password is a ResetPasswordAuthCompletionResult, so a when
 * over the result can match Success, Unavailable and each error. The server-side kinds differ only
 * by class, and each one holds its ErrorData as given.
 */
sealed interface ResetPasswordAuthCompletionError : ResetPasswordAuthCompletionResult {
    /**
     * Every kind has this field, so a screen can show errorData.message without knowing which
     * error it got. For NoInternet, and for DeviceData and Unknown by default, it is
     * DEFAULT_UNKNOWN, whose code is -1 and whose message is empty.
     */
    val errorData: ErrorData

    data class AlreadyAuthenticated(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class ClientNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class Common(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class IdentityNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class PasswordNotValid(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class SamePassword(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    /**
     * SessionExpired, SessionNotFound and SessionNotValid mirror the three values that
     * ResetPasswordCompleteFlowErrorType.isSessionError counts as session errors; SessionNotSolved
     * is not among them.
     */
    data class SessionExpired(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class SessionNotFound(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class SessionNotSolved(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class SessionNotValid(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class Unauthenticated(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class Validation(override val errorData: ErrorData) : ResetPasswordAuthCompletionError
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthCompletionError
    data object NoInternet : ResetPasswordAuthCompletionError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthCompletionError

}
