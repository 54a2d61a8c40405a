/*
 * Failures of the code confirmation step of a password reset.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordConfirmFlowError {
    data object NoInternet : ResetPasswordConfirmFlowError
    data class Unknown(val throwable: Throwable) : ResetPasswordConfirmFlowError
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordConfirmFlowErrorType,
    ) : ResetPasswordConfirmFlowError
}
