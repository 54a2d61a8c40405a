/*
 * Failures of the first step of adding an email or phone.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface EmailPhoneAddStartError {
    data object NoInternet : EmailPhoneAddStartError
    data class Unknown(val throwable: Throwable) : EmailPhoneAddStartError
    data class Common(
        val errorData: ErrorData,
        val errorType: EmailPhoneAddStartErrorType,
    ) : EmailPhoneAddStartError
}
