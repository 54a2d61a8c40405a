/*
 * Ways that signing in by email and password can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * This type extends EmailPasswordAuthResult, so it shares a return type with Success. Every case
 * exposes errorData. The server cases hold what they were given, and the last four cases can fall
 * back to DEFAULT_UNKNOWN.
 */
sealed interface EmailPasswordAuthResultError : EmailPasswordAuthResult {
    val errorData: ErrorData

    data class AccountDeactivated(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class AlreadyAuthenticated(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class AttemptsLimitReached(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class ClientNotFound(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class Common(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class IdentityNotFound(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class LoginOrPasswordIncorrect(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class Unauthenticated(override val errorData: ErrorData) : EmailPasswordAuthResultError
    data class Validation(override val errorData: ErrorData) : EmailPasswordAuthResultError
    /**
     * The legal-reasons detail may be null. errorData then still defaults to DEFAULT_UNKNOWN.
     */
    data class Unavailable(
        val error: UnavailableForLegalReasonsError?,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPasswordAuthResultError
    /**
     * Describes a failure on the device. errorData falls back to DEFAULT_UNKNOWN because there is
     * no server answer.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPasswordAuthResultError
    /**
     * A single object, so errorData is fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : EmailPasswordAuthResultError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    /**
     * Keeps the caught throwable, with errorData defaulting to DEFAULT_UNKNOWN.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPasswordAuthResultError

}
