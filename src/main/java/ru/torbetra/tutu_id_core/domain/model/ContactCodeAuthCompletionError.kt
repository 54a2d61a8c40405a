/*
 * Models each way that finishing a contact-code sign-in can fail, and every case exposes the
 * shared errorData property. Cases built without server data fall back to
 * ErrorData.DEFAULT_UNKNOWN.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Extending ContactCodeAuthCompleteResult lets a failure be returned wherever a completion result
 * is expected, and an exhaustive when over this sealed type must cover every case.
 */
sealed interface ContactCodeAuthCompletionError : ContactCodeAuthCompleteResult {

    val errorData: ErrorData

    data class IdentityNotFound(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class ClientNotFound(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class Unauthenticated(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class CodeIncorrect(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class CodeNotFound(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class SessionExpired(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class SessionNotFound(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class SessionNotValid(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class Validation(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class LoginMethodNotAvailable(override val errorData: ErrorData) : ContactCodeAuthCompletionError
    data class Common(override val errorData: ErrorData) : ContactCodeAuthCompletionError

    /**
     * Adds device-specific detail in deviceErrorData, and errorData defaults to the unknown
     * fallback.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ContactCodeAuthCompletionError

    /**
     * A singleton, so its errorData is always the unknown fallback.
     */
    data object NoInternet : ContactCodeAuthCompletionError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }

    /**
     * Keeps the unexpected Throwable, and errorData defaults to the unknown fallback.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : ContactCodeAuthCompletionError
}
