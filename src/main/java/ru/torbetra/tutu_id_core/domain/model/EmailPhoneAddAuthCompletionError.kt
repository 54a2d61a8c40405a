/*
 * Ways that confirming an added email or phone can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * This type extends EmailPhoneAddAuthCompletionResult, so it shares a return type with Success.
 * The three Session cases and the two Code cases are split out, so callers can tell a lost session
 * from a wrong code.
 */
sealed interface EmailPhoneAddAuthCompletionError : EmailPhoneAddAuthCompletionResult {
    val errorData: ErrorData

    data class ClientNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class CodeIncorrect(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class CodeNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class Common(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class IdentityNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    /**
     * SessionExpired, SessionNotFound and SessionNotValid are separate classes here, not one class
     * with an error type.
     */
    data class SessionExpired(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class SessionNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class SessionNotValid(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class Unauthenticated(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    data class Validation(override val errorData: ErrorData) : EmailPhoneAddAuthCompletionError
    /**
     * Used when preparing the request failed on the device. errorData defaults to DEFAULT_UNKNOWN.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthCompletionError
    /**
     * A single object with errorData fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : EmailPhoneAddAuthCompletionError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    /**
     * Keeps the caught throwable. errorData defaults to DEFAULT_UNKNOWN.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthCompletionError

}
