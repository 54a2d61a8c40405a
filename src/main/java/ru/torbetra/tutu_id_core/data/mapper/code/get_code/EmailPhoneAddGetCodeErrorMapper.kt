/*
 * Converts a failed email/phone-add get-code response into EmailPhoneAddStartError.Common, pairing
 * a network error from the AbsErrorMapper helpers with a type. The numeric status is checked
 * before the server's string code, so an unauthorized status overrides whatever the body says.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
class EmailPhoneAddGetCodeErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): EmailPhoneAddStartError {
        // A parsed body supplies both the data for convertApiError and the string code. The
        // numeric code is passed along as well for the authorization check.
        return if (error != null) {
            EmailPhoneAddStartError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code, errorCode)
            )
        } else {
            // Without a body the type is COMMON_ERROR, even for an unauthorized status, because
            // mapErrorCode is only reached in the branch above.
            EmailPhoneAddStartError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = EmailPhoneAddStartErrorType.COMMON_ERROR
            )
        }
    }

    private fun mapErrorCode(
        errorStringCode: String,
        errorCode: Int
    ): EmailPhoneAddStartErrorType {
        return when {
            // For example, a body with "code_exists" that arrives with the NOT_AUTHORIZED status
            // yields UNAUTHENTICATED, not CODE_EXISTS.
            errorCode == NetworkErrorCode.NOT_AUTHORIZED.code -> {
                EmailPhoneAddStartErrorType.UNAUTHENTICATED
            }
            else -> {
                // Matching is an exact string match, and unknown codes fall back to COMMON_ERROR.
                when (errorStringCode) {
                    "code_exists" -> EmailPhoneAddStartErrorType.CODE_EXISTS
                    "foreign_contact" -> EmailPhoneAddStartErrorType.FOREIGN_CONTACT
                    "session_expired" -> EmailPhoneAddStartErrorType.SESSION_EXPIRED
                    "account_exists" -> EmailPhoneAddStartErrorType.ACCOUNT_EXISTS
                    "session_not_found" -> EmailPhoneAddStartErrorType.SESSION_NOT_FOUND
                    "session_not_valid" -> EmailPhoneAddStartErrorType.SESSION_NOT_VALID
                    "validation_error" -> EmailPhoneAddStartErrorType.VALIDATION_ERROR
                    else -> EmailPhoneAddStartErrorType.COMMON_ERROR
                }
            }
        }
    }
}
