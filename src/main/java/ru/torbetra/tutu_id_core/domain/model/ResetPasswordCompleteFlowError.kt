/*
 * Failures of the last step of a password reset, where the new password is set.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface ResetPasswordCompleteFlowError {
    data object NoInternet : ResetPasswordCompleteFlowError
    data class Unknown(val throwable: Throwable) : ResetPasswordCompleteFlowError
    data class Common(
        val errorData: ErrorData,
        val errorType: ResetPasswordCompleteFlowErrorType,
    ) : ResetPasswordCompleteFlowError

    @JvmInline
    value class Unavailable(val errorData: UnavailableForLegalReasonsError?) : ResetPasswordCompleteFlowError
}
