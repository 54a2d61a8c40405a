/*
 * Failures of the first step of a password reset (start and code sending).
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordStartFlowError {
    data object NoInternet : ResetPasswordStartFlowError
    data class Unknown(val throwable: Throwable) : ResetPasswordStartFlowError
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordStartFlowErrorType,
    ) : ResetPasswordStartFlowError
}
