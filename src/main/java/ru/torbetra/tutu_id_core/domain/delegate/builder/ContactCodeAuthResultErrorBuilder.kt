/*
 * Turns the errors of the contact-code flows and of the token into the results that the facade gives.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompleteResult
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ContactCodeStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no state and has a no-argument constructor, so the single instance only holds the mapping
 * functions.
 */
@Singleton
class ContactCodeAuthResultErrorBuilder @Inject constructor() {

    /**
     * NoInternet and Unknown pass straight through. A Common error is split by its errorType into
     * one specific result per type, each keeping the original errorData. Example: Common with
     * SESSION_EXPIRED becomes SessionExpired carrying the same errorData.
     */
    fun buildStartingAuthError(error: ContactCodeStartFlowError): ContactCodeAuthStartingError = when (error) {
        ContactCodeStartFlowError.NoInternet -> ContactCodeAuthStartingError.NoInternet
        is ContactCodeStartFlowError.Unknown -> ContactCodeAuthStartingError.Unknown(error.throwable)
        is ContactCodeStartFlowError.Common -> when (error.errorType) {
            // The inner when has no else branch, so adding a ContactCodeStartFlowErrorType
            // constant fails the build until it gets a case here.
            ContactCodeStartFlowErrorType.VALIDATION_ERROR -> ContactCodeAuthStartingError.Validation(error.errorData)
            ContactCodeStartFlowErrorType.UNAUTHENTICATED -> ContactCodeAuthStartingError.Unauthenticated(error.errorData)
            // Attempts limit, existing code, existing account and foreign contact appear only at
            // the starting step; the completion mapping below has none of them.
            ContactCodeStartFlowErrorType.ATTEMPTS_LIMIT_REACHED -> ContactCodeAuthStartingError.AttemptsLimitReached(error.errorData)
            ContactCodeStartFlowErrorType.IDENTITY_NOT_FOUND -> ContactCodeAuthStartingError.IdentityNotFound(error.errorData)
            ContactCodeStartFlowErrorType.ACCOUNT_DEACTIVATED -> ContactCodeAuthStartingError.AccountDeactivated(error.errorData)
            ContactCodeStartFlowErrorType.SESSION_NOT_FOUND -> ContactCodeAuthStartingError.SessionNotFound(error.errorData)
            ContactCodeStartFlowErrorType.SESSION_EXPIRED -> ContactCodeAuthStartingError.SessionExpired(error.errorData)
            ContactCodeStartFlowErrorType.SESSION_NOT_VALID -> ContactCodeAuthStartingError.SessionNotValid(error.errorData)
            ContactCodeStartFlowErrorType.CODE_EXISTS -> ContactCodeAuthStartingError.CodeExist(error.errorData)
            ContactCodeStartFlowErrorType.ACCOUNT_EXISTS -> ContactCodeAuthStartingError.AccountExist(error.errorData)
            ContactCodeStartFlowErrorType.FOREIGN_CONTACT -> ContactCodeAuthStartingError.ForeignContact(error.errorData)
            ContactCodeStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> ContactCodeAuthStartingError.LoginMethodNotAvailable(error.errorData)
            // COMMON_ERROR is the only type that falls back to the plain Common result.
            ContactCodeStartFlowErrorType.COMMON_ERROR -> ContactCodeAuthStartingError.Common(error.errorData)
        }
    }

    /**
     * Has the same name as the flow-error overload, so either error type can be handed to
     * buildStartingAuthError, and Kotlin picks the overload by type. DeviceData exists only on the
     * token side and maps to its own starting error; a token Common maps to plain Common with no
     * type split.
     */
    fun buildStartingAuthError(error: TokenAuthResultError): ContactCodeAuthStartingError = when (error) {
        // NoInternet is matched as a single object; the other cases carry data and are matched by
        // type.
        TokenAuthResultError.NoInternet -> ContactCodeAuthStartingError.NoInternet
        is TokenAuthResultError.Unknown -> ContactCodeAuthStartingError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> ContactCodeAuthStartingError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> ContactCodeAuthStartingError.Common(error.errorData)
    }

    /**
     * Returns the wider ContactCodeAuthCompleteResult because Unavailable maps to a result rather
     * than an error. The other branches return ContactCodeAuthCompletionError values, which the
     * declared return type accepts.
     */
    fun buildCompletionAuthError(error: ContactCodeCompleteFlowError): ContactCodeAuthCompleteResult = when (error) {
        ContactCodeCompleteFlowError.NoInternet -> ContactCodeAuthCompletionError.NoInternet
        is ContactCodeCompleteFlowError.Unknown -> ContactCodeAuthCompletionError.Unknown(error.throwable)
        is ContactCodeCompleteFlowError.Unavailable -> ContactCodeAuthCompleteResult.Unavailable(error.errorData)
        is ContactCodeCompleteFlowError.Common -> when (error.errorType) {
            ContactCodeCompleteFlowErrorType.VALIDATION_ERROR -> ContactCodeAuthCompletionError.Validation(error.errorData)
            ContactCodeCompleteFlowErrorType.UNAUTHENTICATED -> ContactCodeAuthCompletionError.Unauthenticated(error.errorData)
            // Client not found, code not found and incorrect code occur only at completion.
            ContactCodeCompleteFlowErrorType.CLIENT_NOT_FOUND -> ContactCodeAuthCompletionError.ClientNotFound(error.errorData)
            ContactCodeCompleteFlowErrorType.IDENTITY_NOT_FOUND -> ContactCodeAuthCompletionError.IdentityNotFound(error.errorData)
            ContactCodeCompleteFlowErrorType.CODE_NOT_FOUND -> ContactCodeAuthCompletionError.CodeNotFound(error.errorData)
            ContactCodeCompleteFlowErrorType.CODE_INCORRECT -> ContactCodeAuthCompletionError.CodeIncorrect(error.errorData)
            ContactCodeCompleteFlowErrorType.SESSION_NOT_FOUND -> ContactCodeAuthCompletionError.SessionNotFound(error.errorData)
            ContactCodeCompleteFlowErrorType.SESSION_EXPIRED -> ContactCodeAuthCompletionError.SessionExpired(error.errorData)
            ContactCodeCompleteFlowErrorType.SESSION_NOT_VALID -> ContactCodeAuthCompletionError.SessionNotValid(error.errorData)
            ContactCodeCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> ContactCodeAuthCompletionError.LoginMethodNotAvailable(error.errorData)
            // As at the starting step, COMMON_ERROR alone falls back to plain Common, and a new
            // enum constant breaks the build until it is mapped.
            ContactCodeCompleteFlowErrorType.COMMON_ERROR -> ContactCodeAuthCompletionError.Common(error.errorData)
        }
    }

    /**
     * Has a narrower return type than the flow-error overload: token errors never produce
     * Unavailable, only the four completion errors listed.
     */
    fun buildCompletionAuthError(error: TokenAuthResultError): ContactCodeAuthCompletionError = when (error) {
        TokenAuthResultError.NoInternet -> ContactCodeAuthCompletionError.NoInternet
        is TokenAuthResultError.Unknown -> ContactCodeAuthCompletionError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> ContactCodeAuthCompletionError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> ContactCodeAuthCompletionError.Common(error.errorData)
    }
}
