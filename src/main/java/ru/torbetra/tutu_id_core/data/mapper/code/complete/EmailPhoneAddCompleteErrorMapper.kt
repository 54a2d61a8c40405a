/*
 * Maps a failed confirmation of an added email or phone; 401 is UNAUTHENTICATED.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper

/**
 * Same shape as ContactCodeCompleteFlowErrorMapper but with no unavailable branch; RetryTimeMapper
 * goes only to the AbsErrorMapper base.
 */
@Singleton
class EmailPhoneAddCompleteErrorMapper @Inject constructor(
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * A null body still gives a Common error, built from convertUnknownApiError and typed
     * COMMON_ERROR unless the status is NOT_AUTHORIZED.
     */
    fun map(error: ResponseApiError?, errorCode: Int): EmailPhoneAddCompleteError {
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // Checked after errorData is built and before the body's code, so NOT_AUTHORIZED yields
        // UNAUTHENTICATED whatever the body says.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return EmailPhoneAddCompleteError.Common(errorData, EmailPhoneAddCompleteErrorType.UNAUTHENTICATED)
        // Example: body code "session_not_found" with another status gives Common(errorData,
        // SESSION_NOT_FOUND).
        return EmailPhoneAddCompleteError.Common(errorData, error?.let { mapErrorCode(it.data.code) } ?: EmailPhoneAddCompleteErrorType.COMMON_ERROR)
    }

    /**
     * Matches exact strings only; "login_method_not_available", which the contact-code mapper
     * handles, falls to COMMON_ERROR here, as does any server code without an entry.
     */
    private fun mapErrorCode(errorStringCode: String): EmailPhoneAddCompleteErrorType =
        when (errorStringCode) {
            "client_not_found" -> EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> EmailPhoneAddCompleteErrorType.IDENTITY_NOT_FOUND
            "code_not_found" -> EmailPhoneAddCompleteErrorType.CODE_NOT_FOUND
            "code_incorrect" -> EmailPhoneAddCompleteErrorType.CODE_INCORRECT
            "session_expired" -> EmailPhoneAddCompleteErrorType.SESSION_EXPIRED
            "session_not_found" -> EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> EmailPhoneAddCompleteErrorType.SESSION_NOT_VALID
            "validation_error" -> EmailPhoneAddCompleteErrorType.VALIDATION_ERROR
            else -> EmailPhoneAddCompleteErrorType.COMMON_ERROR
        }
}
