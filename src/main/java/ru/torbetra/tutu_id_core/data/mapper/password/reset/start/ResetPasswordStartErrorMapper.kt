/*
 * Maps a failed start (or code sending) of a password reset; 401 is UNAUTHENTICATED.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.start

import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowErrorType
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

@Singleton
class ResetPasswordStartErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Always returns a Common error that carries both the converted error data and a type. error
     * is null when no parsed error body came with the failure, and errorCode is the numeric code
     * that is compared with NetworkErrorCode.
     */
    fun map(error: ResponseApiError?, errorCode: Int): ResetPasswordStartFlowError {
        // A parsed error has its data converted together with errorCode. Without one,
        // convertUnknownApiError builds the data from errorCode alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // This check runs before the body's code is read. For example, a 401 whose body says
        // code_exists still yields UNAUTHENTICATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return ResetPasswordStartFlowError.Common(errorData, ResetPasswordStartFlowErrorType.UNAUTHENTICATED)
        // Otherwise the body's string code picks the type. A null error, or a code that
        // mapErrorCode does not list, falls back to COMMON_ERROR.
        return ResetPasswordStartFlowError.Common(errorData, error?.let { mapErrorCode(it.data.code) } ?: ResetPasswordStartFlowErrorType.COMMON_ERROR)
    }

    /**
     * This is an exact string match, so an unlisted or differently cased code such as
     * "Session_expired" lands in COMMON_ERROR.
     */
    private fun mapErrorCode(errorStringCode: String): ResetPasswordStartFlowErrorType =
        when (errorStringCode) {
            "already_authenticated" -> ResetPasswordStartFlowErrorType.ALREADY_AUTHENTICATED
            "attempts_limit_reached" -> ResetPasswordStartFlowErrorType.ATTEMPTS_LIMIT_REACHED
            "identity_not_found" -> ResetPasswordStartFlowErrorType.IDENTITY_NOT_FOUND
            "account_deactivated" -> ResetPasswordStartFlowErrorType.ACCOUNT_DEACTIVATED
            "login_method_not_available" -> ResetPasswordStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            "code_exists" -> ResetPasswordStartFlowErrorType.CODE_EXISTS
            "session_expired" -> ResetPasswordStartFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ResetPasswordStartFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ResetPasswordStartFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ResetPasswordStartFlowErrorType.VALIDATION_ERROR
            else -> ResetPasswordStartFlowErrorType.COMMON_ERROR
        }
}
