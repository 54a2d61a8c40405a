/*
 * Turns a failed contact-code start call into a ContactCodeStartFlowError.Common, using the
 * optional parsed API error body and the numeric status code. The result carries the converted API
 * error plus a domain error type. The not-authorized status is checked first and has its own,
 * narrower mapping. Every other status goes through the general string-code table. Converting the
 * error body itself is left to the AbsErrorMapper base class.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.start

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode

@Singleton
public class ContactCodeStartFlowErrorMapper @Inject internal constructor(
    retryTimeMapper: RetryTimeMapper
) : AbsErrorMapper(retryTimeMapper) {

    public fun map(
        error: ResponseApiError?,
        errorCode: Int
    ): ContactCodeStartFlowError {
        // This check must come before the general table. Under a not-authorized status only
        // "account_deactivated" is told apart, so a body code such as "session_expired" still
        // yields UNAUTHENTICATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return mapToNotAuthorizedError(error, errorCode)

        return if (error != null) {
            ContactCodeStartFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapErrorCode(error.data.code)
            )
        } else {
            // Without a body there is no string code to read, so the type falls back to
            // COMMON_ERROR.
            ContactCodeStartFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ContactCodeStartFlowErrorType.COMMON_ERROR
            )
        }
    }

    /**
     * Matching is exact and case-sensitive. Any unlisted code becomes COMMON_ERROR, including
     * "account_deactivated" when the status is not the not-authorized one.
     */
    private fun mapErrorCode(errorStringCode: String): ContactCodeStartFlowErrorType {
        return when (errorStringCode) {
            "attempts_limit_reached" -> ContactCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED
            "code_exists" -> ContactCodeStartFlowErrorType.CODE_EXISTS
            "identity_not_found" -> ContactCodeStartFlowErrorType.IDENTITY_NOT_FOUND
            "foreign_contact" -> ContactCodeStartFlowErrorType.FOREIGN_CONTACT
            "session_expired" -> ContactCodeStartFlowErrorType.SESSION_EXPIRED
            "account_exists" -> ContactCodeStartFlowErrorType.ACCOUNT_EXISTS
            "session_not_found" -> ContactCodeStartFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ContactCodeStartFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ContactCodeStartFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" -> ContactCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> ContactCodeStartFlowErrorType.COMMON_ERROR
        }
    }

    private fun mapToNotAuthorizedError(error: ResponseApiError?, errorCode: Int): ContactCodeStartFlowError {
        return if (error != null) {
            ContactCodeStartFlowError.Common(
                errorData = convertApiError(error.data, errorCode),
                errorType = mapNotAuthorizedErrorCode(error.data.code)
            )
        } else {
            // A not-authorized status with no body still reports UNAUTHENTICATED rather than
            // COMMON_ERROR.
            ContactCodeStartFlowError.Common(
                errorData = convertUnknownApiError(errorCode),
                errorType = ContactCodeStartFlowErrorType.UNAUTHENTICATED
            )
        }
    }

    private fun mapNotAuthorizedErrorCode(errorStringCode: String): ContactCodeStartFlowErrorType {
        return if (errorStringCode == "account_deactivated") {
            ContactCodeStartFlowErrorType.ACCOUNT_DEACTIVATED
        } else {
            ContactCodeStartFlowErrorType.UNAUTHENTICATED
        }
    }
}
