/*
 * Sorts failures of the password-reset completion request into ResetPasswordCompleteFlowError
 * values. map checks the HTTP status first: the not-authorized code always yields UNAUTHENTICATED
 * whatever the body's string code is. Otherwise a parsed ResponseApiError is converted and its
 * code string is matched to a typed error, while a missing body falls back to COMMON_ERROR.
 * Legal-unavailability responses go through a separate method that wraps
 * UnavailableForLegalReasonsErrorMapper. The AbsErrorMapper helpers build the details part of each
 * error.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.reset.complete

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType

@Singleton
internal class ResetPasswordCompleteErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * Конвертируем ошибку по коду или по присутствию в ApiError тела
     */
    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): ResetPasswordCompleteFlowError {
        // The status is checked before the body, so a not-authorized response whose
        // error.data.code is "same_password" still becomes UNAUTHENTICATED, not SAME_PASSWORD.
        return if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) {
            mapToNotAuthorizedError(error, errorCode)
        } else if (error != null) {
            ResetPasswordCompleteFlowError.Common(
                convertApiError(error.data, errorCode),
                mapErrorCode(error.data.code)
            )
        } else {
            // There is no parsed body here, so only the numeric status is available and the type
            // is always COMMON_ERROR.
            ResetPasswordCompleteFlowError.Common(
                convertUnknownApiError(errorCode),
                ResetPasswordCompleteFlowErrorType.COMMON_ERROR
            )
        }
    }

    /**
     * Kept apart from map because it takes the dedicated legal-unavailability response type and
     * yields the Unavailable variant rather than Common.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): ResetPasswordCompleteFlowError =
        ResetPasswordCompleteFlowError.Unavailable(unavailableErrorMapper.map(response))

    /**
     * The match is exact and case-sensitive, so any unlisted or differently cased code, for
     * example "Same_Password", falls to COMMON_ERROR.
     */
    private fun mapErrorCode(errorStringCode: String) = when (errorStringCode) {
        "client_not_found" -> ResetPasswordCompleteFlowErrorType.CLIENT_NOT_FOUND
        "identity_not_found" -> ResetPasswordCompleteFlowErrorType.IDENTITY_NOT_FOUND
        "already_authenticated" -> ResetPasswordCompleteFlowErrorType.ALREADY_AUTHENTICATED
        "session_expired" -> ResetPasswordCompleteFlowErrorType.SESSION_EXPIRED
        "same_password" -> ResetPasswordCompleteFlowErrorType.SAME_PASSWORD
        "session_not_solved" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_SOLVED
        "session_not_found" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND
        "session_not_valid" -> ResetPasswordCompleteFlowErrorType.SESSION_NOT_VALID
        "password_not_valid" -> ResetPasswordCompleteFlowErrorType.PASSWORD_NOT_VALID
        "validation_error" -> ResetPasswordCompleteFlowErrorType.VALIDATION_ERROR
        "login_method_not_available" -> ResetPasswordCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
        else -> ResetPasswordCompleteFlowErrorType.COMMON_ERROR
    }

    /**
     * Both branches give UNAUTHENTICATED. The body only decides whether convertApiError or
     * convertUnknownApiError builds the details.
     */
    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int): ResetPasswordCompleteFlowError {
        return if (error != null) {
            ResetPasswordCompleteFlowError.Common(
                convertApiError(error.data, errorCode),
                ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED
            )
        } else {
            ResetPasswordCompleteFlowError.Common(
                convertUnknownApiError(errorCode),
                ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED
            )
        }
    }
}
