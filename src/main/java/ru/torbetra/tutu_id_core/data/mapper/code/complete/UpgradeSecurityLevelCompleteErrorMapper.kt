/*
 * Turns a failed upgrade-security-level completion into an
 * UpgradeSecurityLevelCompleteError.Common. It pairs a network error built by the AbsErrorMapper
 * helpers with a typed reason read from the server's string code. Only the Common variant is ever
 * produced.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteError
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelCompleteErrorType

@Singleton
class UpgradeSecurityLevelCompleteErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): UpgradeSecurityLevelCompleteError {
        // When a body was parsed, its data and the numeric code go to convertApiError, and the
        // body's string code picks the type.
        return if (error != null) {
            UpgradeSecurityLevelCompleteError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code)
            )
        } else {
            // When error is null, only the numeric code is available, so the type always falls
            // back to COMMON_ERROR.
            UpgradeSecurityLevelCompleteError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
            )
        }
    }

    private fun mapErrorCode(errorStringCode: String): UpgradeSecurityLevelCompleteErrorType {
        // Matching is exact and case-sensitive. Any unlisted string, such as "too_many_attempts",
        // becomes COMMON_ERROR rather than failing.
        return when(errorStringCode) {
            "code_not_found" -> UpgradeSecurityLevelCompleteErrorType.CODE_NOT_FOUND
            "code_incorrect" -> UpgradeSecurityLevelCompleteErrorType.CODE_INCORRECT
            "session_expired" -> UpgradeSecurityLevelCompleteErrorType.SESSION_EXPIRED
            "session_not_found" -> UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> UpgradeSecurityLevelCompleteErrorType.SESSION_NOT_VALID
            "validation_error" -> UpgradeSecurityLevelCompleteErrorType.VALIDATION_ERROR
            else -> UpgradeSecurityLevelCompleteErrorType.COMMON_ERROR
        }
    }

}
