/*
 * Maps a failed confirmation of a contact code; 401 is UNAUTHENTICATED and 451 is mapped by mapUnavailableError.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.complete

import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper

/**
 * Turns failed code-confirmation responses into ContactCodeCompleteFlowError; the retry-time
 * mapper is not kept here but handed to AbsErrorMapper, whose convert methods map uses.
 */
@Singleton
class ContactCodeCompleteFlowErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * error is the parsed body and may be null; errorCode is the status. Example: a body with code
     * "code_incorrect" and a status other than NOT_AUTHORIZED gives Common(errorData,
     * CODE_INCORRECT).
     */
    fun map(error: ResponseApiError?, errorCode: Int): ContactCodeCompleteFlowError {
        // errorData is built before any branch so every Common result carries it; a null body
        // falls back to convertUnknownApiError.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // The NOT_AUTHORIZED status takes precedence over the body: even a body saying
        // "code_incorrect" yields UNAUTHENTICATED.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code) return ContactCodeCompleteFlowError.Common(errorData, ContactCodeCompleteFlowErrorType.UNAUTHENTICATED)
        // With no body the type is COMMON_ERROR; otherwise the body's string code picks it.
        return ContactCodeCompleteFlowError.Common(errorData, error?.let { mapErrorCode(it.data.code) } ?: ContactCodeCompleteFlowErrorType.COMMON_ERROR)
    }

    /**
     * Serves as the unavailable branch of ContactCodeCompleteResponseMapper; the result is the
     * Unavailable variant, not Common.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): ContactCodeCompleteFlowError =
        ContactCodeCompleteFlowError.Unavailable(unavailableErrorMapper.map(response))

    /**
     * Exact, case-sensitive match: "Code_Incorrect" or any unlisted code maps to COMMON_ERROR.
     * EmailPhoneAddCompleteErrorMapper lacks the "login_method_not_available" entry.
     */
    private fun mapErrorCode(errorStringCode: String): ContactCodeCompleteFlowErrorType =
        when (errorStringCode) {
            "client_not_found" -> ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND
            "identity_not_found" -> ContactCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND
            "code_not_found" -> ContactCodeCompleteFlowErrorType.CODE_NOT_FOUND
            "code_incorrect" -> ContactCodeCompleteFlowErrorType.CODE_INCORRECT
            "session_expired" -> ContactCodeCompleteFlowErrorType.SESSION_EXPIRED
            "session_not_found" -> ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND
            "session_not_valid" -> ContactCodeCompleteFlowErrorType.SESSION_NOT_VALID
            "validation_error" -> ContactCodeCompleteFlowErrorType.VALIDATION_ERROR
            "login_method_not_available" -> ContactCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE
            else -> ContactCodeCompleteFlowErrorType.COMMON_ERROR
        }
}
