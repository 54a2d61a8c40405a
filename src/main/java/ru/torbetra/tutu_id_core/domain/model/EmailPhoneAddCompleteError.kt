/*
 * Failures of the confirmation step of adding an email or phone.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddCompleteError {
    data object NoInternet : EmailPhoneAddCompleteError
    data class Unknown(val throwable: Throwable) : EmailPhoneAddCompleteError
    data class Common(
        val errorData: ErrorData,
        val errorType: EmailPhoneAddCompleteErrorType,
    ) : EmailPhoneAddCompleteError
}
