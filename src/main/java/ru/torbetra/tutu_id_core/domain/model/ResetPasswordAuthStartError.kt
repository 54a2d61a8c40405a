/*
 * Ways that starting a password reset can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Each failure kind of starting a reset is a ResetPasswordAuthStartResult, so Success (email and
 * timeToReRequest) and every error come back as one sealed type.
 */
sealed interface ResetPasswordAuthStartError : ResetPasswordAuthStartResult {
    /**
     * Never null: NoInternet always holds ErrorData.DEFAULT_UNKNOWN, and DeviceData and Unknown
     * hold it by default, so their message is empty.
     */
    val errorData: ErrorData

    data class AccountDeactivated(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class AlreadyAuthenticated(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class AttemptsLimitReached(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class CodeExist(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class Common(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class IdentityNotFound(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ResetPasswordAuthStartError
    /**
     * The three session kinds share their names with the values for which
     * ResetPasswordStartFlowErrorType.isSessionError is true; AttemptsLimitReached and
     * AccountDeactivated are not among them.
     */
    data class SessionExpired(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class SessionNotFound(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class SessionNotValid(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class Unauthenticated(override val errorData: ErrorData) : ResetPasswordAuthStartError
    data class Validation(override val errorData: ErrorData) : ResetPasswordAuthStartError
    /**
     * DeviceData carries deviceErrorData as its own detail, and errorData holds other data only
     * when the creator passes it.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthStartError
    data object NoInternet : ResetPasswordAuthStartError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ResetPasswordAuthStartError

}
