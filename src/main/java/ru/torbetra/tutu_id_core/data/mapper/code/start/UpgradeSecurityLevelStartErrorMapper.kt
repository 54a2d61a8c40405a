/*
 * Converts a failed security-level upgrade start call into UpgradeSecurityLevelStartError.Common,
 * pairing the base class's converted API error with a domain error type. The type comes from the
 * body's string code, but a not-authorized status overrides it. With no body the type is always
 * COMMON_ERROR. The upgrade flow's get-code mapper uses this same error mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartErrorType

@Singleton
internal class UpgradeSecurityLevelStartErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): UpgradeSecurityLevelStartError {
        return if (error != null) {
            UpgradeSecurityLevelStartError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code, errorCode)
            )
        } else {
            // Unlike ContactCodeStartFlowErrorMapper, a not-authorized status with no body gives
            // COMMON_ERROR here. The status is only examined inside mapErrorCode, which this
            // branch never reaches.
            UpgradeSecurityLevelStartError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = UpgradeSecurityLevelStartErrorType.COMMON_ERROR
            )
        }
    }

    private fun mapErrorCode(errorStringCode: String, errorCode: Int): UpgradeSecurityLevelStartErrorType {
        // This runs before the table, so a not-authorized status with body code
        // "account_deactivated" yields UNAUTHENTICATED. ACCOUNT_DEACTIVATED is only produced under
        // any other status.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return UpgradeSecurityLevelStartErrorType.UNAUTHENTICATED

        // Matching is exact; unlisted codes become COMMON_ERROR.
        return when (errorStringCode) {
            "attempts_limit_reached" -> UpgradeSecurityLevelStartErrorType.ATTEMPTS_LIMIT_REACHED
            "account_deactivated" -> UpgradeSecurityLevelStartErrorType.ACCOUNT_DEACTIVATED
            "code_exists" -> UpgradeSecurityLevelStartErrorType.CODE_EXISTS
            "identity_not_found" -> UpgradeSecurityLevelStartErrorType.IDENTITY_NOT_FOUND
            "session_expired" -> UpgradeSecurityLevelStartErrorType.SESSION_EXPIRED
            "session_not_found" -> UpgradeSecurityLevelStartErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> UpgradeSecurityLevelStartErrorType.SESSION_NOT_VALID
            "validation_error" -> UpgradeSecurityLevelStartErrorType.VALIDATION_ERROR
            else -> UpgradeSecurityLevelStartErrorType.COMMON_ERROR
        }
    }
}
