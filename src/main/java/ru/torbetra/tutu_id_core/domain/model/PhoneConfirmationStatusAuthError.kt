/*
 * Ways that reading the phone confirmation status can fail.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Being a PhoneConfirmationStatusAuthResult lets the call return Success or one of these three
 * failures as one type.
 */
sealed interface PhoneConfirmationStatusAuthError : PhoneConfirmationStatusAuthResult {
    /**
     * NoInternet always gives ErrorData.DEFAULT_UNKNOWN, and Unknown gives it unless other data is
     * passed.
     */
    val errorData: ErrorData

    data class Common(override val errorData: ErrorData) : PhoneConfirmationStatusAuthError
    data object NoInternet : PhoneConfirmationStatusAuthError {
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN
    }
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : PhoneConfirmationStatusAuthError

}
