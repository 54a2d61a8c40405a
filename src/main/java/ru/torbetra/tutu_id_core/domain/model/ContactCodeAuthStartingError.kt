/*
 * Ways that starting a contact-code sign-in or sign-up can fail; each case carries the server's ErrorData or the unknown fallback.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * This type is itself a ContactCodeAuthStartResult, so an error can be returned wherever a start
 * result is expected. Every case exposes errorData, so callers can read it without matching the
 * case.
 */
sealed interface ContactCodeAuthStartingError : ContactCodeAuthStartResult {
    val errorData: ErrorData

    /**
     * Each server case from here to Validation holds the ErrorData it was built with. The case
     * only names the kind of failure.
     */
    data class AccountDeactivated(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class AccountExist(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class AttemptsLimitReached(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class CodeExist(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class Common(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class ForeignContact(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class IdentityNotFound(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class SessionExpired(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class SessionNotFound(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class SessionNotValid(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class Unauthenticated(override val errorData: ErrorData) : ContactCodeAuthStartingError
    data class Validation(override val errorData: ErrorData) : ContactCodeAuthStartingError
    /**
     * Failures on the device have no server data. errorData falls back to DEFAULT_UNKNOWN unless
     * the caller passes one, and the details stay in deviceErrorData.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ContactCodeAuthStartingError
    /**
     * NoInternet is a single object, so errorData is fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : ContactCodeAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    /**
     * Keeps the caught throwable. errorData defaults to DEFAULT_UNKNOWN.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ContactCodeAuthStartingError

}
