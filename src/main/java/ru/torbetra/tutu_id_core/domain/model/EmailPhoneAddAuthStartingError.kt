/*
 * Ways that starting to add an email or phone can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * This type extends EmailPhoneAddAuthStartingResult, so it shares a return type with Success.
 * Every case exposes errorData, and the non-server cases fall back to DEFAULT_UNKNOWN.
 */
sealed interface EmailPhoneAddAuthStartingError : EmailPhoneAddAuthStartingResult {
    val errorData: ErrorData

    /**
     * This case is named AccountExists, while ContactCodeAuthStartingError uses AccountExist.
     */
    data class AccountExists(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class CodeExist(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class Common(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class ForeignContact(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class SessionExpired(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class SessionNotFound(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class SessionNotValid(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class Unauthenticated(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    data class Validation(override val errorData: ErrorData) : EmailPhoneAddAuthStartingError
    /**
     * Used when preparing the request failed on the device. errorData defaults to DEFAULT_UNKNOWN.
     */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthStartingError
    /**
     * A single object with errorData fixed to DEFAULT_UNKNOWN.
     */
    data object NoInternet : EmailPhoneAddAuthStartingError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    /**
     * Keeps the caught throwable. errorData defaults to DEFAULT_UNKNOWN.
     */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : EmailPhoneAddAuthStartingError

}
