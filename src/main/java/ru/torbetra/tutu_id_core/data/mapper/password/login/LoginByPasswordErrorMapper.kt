/*
 * Maps a failed email and password sign-in; 451 is mapped by mapUnavailableError.
 */
package ru.torbetra.tutu_id_core.data.mapper.password.login

import ru.torbetra.tutu_id_core.domain.model.EmailPasswordFlowError
import ru.torbetra.tutu_id_core.domain.model.ErrorData
import ru.torbetra.tutu_id_core.domain.model.NetworkErrorCode
import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.api.response.ResponseApiError
import ru.torbetra.tutu_id_core.data.api.response.UnavailableForLegalReasonsResponse
import ru.torbetra.tutu_id_core.data.mapper.AbsErrorMapper
import ru.torbetra.tutu_id_core.data.mapper.RetryTimeMapper
import ru.torbetra.tutu_id_core.data.mapper.unavailable.UnavailableForLegalReasonsErrorMapper

/**
 * Picks an EmailPasswordFlowError subtype from the status and the body's code string. Unavailable
 * answers go through a separate method.
 */
@Singleton
class LoginByPasswordErrorMapper @Inject constructor(
    private val unavailableErrorMapper: UnavailableForLegalReasonsErrorMapper,
    retryTimeMapper: RetryTimeMapper,
) : AbsErrorMapper(retryTimeMapper) {

    /**
     * The result depends on the status first and the code string second.
     */
    fun map(error: ResponseApiError?, errorCode: Int): EmailPasswordFlowError {
        // With a body, convertApiError gets its data and the status. With a null body,
        // convertUnknownApiError works from the status alone.
        val errorData = error?.let { convertApiError(it.data, errorCode) } ?: convertUnknownApiError(errorCode)
        // A NOT_AUTHORIZED status gives Unauthenticated unless the body's code is
        // account_deactivated. That case falls through so mapErrorCode can return
        // AccountDeactivated. With a null body the code is null, which does not equal the
        // constant, so it stays Unauthenticated.
        if (errorCode == NetworkErrorCode.NOT_AUTHORIZED.code && error?.data?.code != ACCOUNT_DEACTIVATED) {
            return EmailPasswordFlowError.Unauthenticated(errorData)
        }
        // Any other status, and the deactivated 401 case, are decided by the code string. A null
        // body passes null here and ends as Common.
        return mapErrorCode(error?.data?.code, errorData)
    }

    /**
     * Takes an already parsed UnavailableForLegalReasonsResponse, not ResponseApiError, and wraps
     * what unavailableErrorMapper returns in Unavailable.
     */
    fun mapUnavailableError(response: UnavailableForLegalReasonsResponse): EmailPasswordFlowError =
        EmailPasswordFlowError.Unavailable(unavailableErrorMapper.map(response))

    /**
     * Matches exact, case-sensitive strings. Null or an unlisted code gives Common, and every
     * branch carries the same errorData. Example: attempts_limit_reached gives
     * AttemptsLimitReached.
     */
    private fun mapErrorCode(errorStringCode: String?, errorData: ErrorData): EmailPasswordFlowError =
        when (errorStringCode) {
            "validation_error" -> EmailPasswordFlowError.Validation(errorData)
            "login_or_password_incorrect" -> EmailPasswordFlowError.LoginOrPasswordIncorrect(errorData)
            "attempts_limit_reached" -> EmailPasswordFlowError.AttemptsLimitReached(errorData)
            "already_authenticated" -> EmailPasswordFlowError.AlreadyAuthenticated(errorData)
            "login_method_not_available" -> EmailPasswordFlowError.LoginMethodNotAvailable(errorData)
            "identity_not_found" -> EmailPasswordFlowError.IdentityNotFound(errorData)
            "client_not_found" -> EmailPasswordFlowError.ClientNotFound(errorData)
            // Uses the same constant as the status check in map, so the exception there and this
            // branch stay in step if the string changes.
            ACCOUNT_DEACTIVATED -> EmailPasswordFlowError.AccountDeactivated(errorData)
            else -> EmailPasswordFlowError.Common(errorData)
        }

    /**
     * Private, so the constant is visible only inside this mapper.
     */
    private companion object {
        const val ACCOUNT_DEACTIVATED = "account_deactivated"
    }
}
