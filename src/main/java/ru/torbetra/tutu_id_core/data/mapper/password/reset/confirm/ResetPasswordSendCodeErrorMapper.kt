/*
 * Maps a failed confirmation of the password-reset code; 401 is UNAUTHENTICATED.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.confirm

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Unlike the sign-in mapper, it always returns ResetPasswordConfirmFlowError.Common and puts the
 * kind of failure in a separate type value.
 */
@Singleton
internal class ResetPasswordSendCodeErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * The type is chosen by the status first and the body's code string second.
     */
    fun map(error: ResponseApiError?, errorCode: Int): ResetPasswordConfirmFlowError {
        // With a body, convertApiError gets its data and the status. With a null body,
        // convertUnknownApiError uses the status alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // A NOT_AUTHORIZED status overrides any body code. Even code_incorrect then yields
        // UNAUTHENTICATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return ResetPasswordConfirmFlowError.Common(errorData, ResetPasswordConfirmFlowErrorType.UNAUTHENTICATED)
        // With a body, its code string picks the type. With a null body, the type is COMMON_ERROR.
        return ResetPasswordConfirmFlowError.Common(errorData, error?.let { mapErrorCode(it.data.code) } ?: ResetPasswordConfirmFlowErrorType.COMMON_ERROR)
    }

    /**
     * Exact, case-sensitive match. An unlisted string such as account_deactivated falls to
     * COMMON_ERROR. The null-body case is settled in map before this call.
     */
    private fun mapErrorCode(errorStringCode: String): ResetPasswordConfirmFlowErrorType =
        when (errorStringCode) {
            "already_authenticated" -> ResetPasswordConfirmFlowErrorType.ALREADY_AUTHENTICATED
            "login_method_not_available" -> ResetPasswordConfirmFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            "code_not_found" -> ResetPasswordConfirmFlowErrorType.CODE_NOT_FOUND
            "code_incorrect" -> ResetPasswordConfirmFlowErrorType.CODE_INCORRECT
            "session_expired" -> ResetPasswordConfirmFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ResetPasswordConfirmFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ResetPasswordConfirmFlowErrorType.VALIDATION_ERROR
            else -> ResetPasswordConfirmFlowErrorType.COMMON_ERROR
        }
}
