/*
 * Translates failures from the start and completion steps of adding an email or phone, and from
 * token auth, into the starting and completion auth error models. Each public overload is an
 * exhaustive when that passes NoInternet and Unknown straight through, keeping the throwable.
 * Common add-step errors are then split by their errorType enum in a private helper, always
 * forwarding errorData unchanged. Nothing is stored between calls, so the methods can be called in
 * any order.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddAuthStartingError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddCompleteErrorType
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartError
import ru.torbetra.tutu_id_core.domain.model.EmailPhoneAddStartErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError

/**
 * The class has no fields, so the one shared instance keeps no state from one mapping to the next.
 */
@Singleton
class EmailPhoneAddAuthResultErrorBuilder @Inject constructor(
) {

    /**
     * Start-step mapping for add errors: only the Common variant needs a second lookup, done by
     * buildStartingErrorByType.
     */
    fun buildStartingAuthError(error: EmailPhoneAddStartError): EmailPhoneAddAuthStartingError {
        return when(error){
            is EmailPhoneAddStartError.Unknown -> EmailPhoneAddAuthStartingError.Unknown(error.throwable)
            is EmailPhoneAddStartError.NoInternet -> EmailPhoneAddAuthStartingError.NoInternet
            is EmailPhoneAddStartError.Common -> buildStartingErrorByType(error)
        }
    }

    /**
     * Token-auth failures during the start step map one to one. Common goes directly to Common
     * without inspecting any type, and DeviceData keeps its deviceErrorData.
     */
    fun buildStartingAuthError(error: TokenAuthResultError): EmailPhoneAddAuthStartingError {
        return when(error){
            is TokenAuthResultError.NoInternet -> EmailPhoneAddAuthStartingError.NoInternet
            is TokenAuthResultError.Unknown -> EmailPhoneAddAuthStartingError.Unknown(error.throwable)
            is TokenAuthResultError.DeviceData -> EmailPhoneAddAuthStartingError.DeviceData(error.deviceErrorData)
            is TokenAuthResultError.Common -> EmailPhoneAddAuthStartingError.Common(error.errorData)
        }
    }

    /**
     * Completion-step counterpart of the start mapping; Common is resolved by
     * buildCompletionErrorByType.
     */
    fun buildCompletionAuthError(error: EmailPhoneAddCompleteError): EmailPhoneAddAuthCompletionError {
        return when(error){
            is EmailPhoneAddCompleteError.Unknown -> EmailPhoneAddAuthCompletionError.Unknown(error.throwable)
            is EmailPhoneAddCompleteError.NoInternet -> EmailPhoneAddAuthCompletionError.NoInternet
            is EmailPhoneAddCompleteError.Common -> buildCompletionErrorByType(error)
        }
    }

    /**
     * Same one-to-one shape as the starting token overload, but it yields completion errors
     * instead.
     */
    fun buildCompletionAuthError(error: TokenAuthResultError): EmailPhoneAddAuthCompletionError {
        return when(error){
            is TokenAuthResultError.NoInternet -> EmailPhoneAddAuthCompletionError.NoInternet
            is TokenAuthResultError.Unknown -> EmailPhoneAddAuthCompletionError.Unknown(error.throwable)
            is TokenAuthResultError.DeviceData -> EmailPhoneAddAuthCompletionError.DeviceData(error.deviceErrorData)
            is TokenAuthResultError.Common -> EmailPhoneAddAuthCompletionError.Common(error.errorData)
        }
    }

    private fun buildStartingErrorByType(error: EmailPhoneAddStartError.Common): EmailPhoneAddAuthStartingError {
        // There is no else branch, so a new EmailPhoneAddStartErrorType value stops compilation
        // here until it is given a target.
        return when(error.errorType){
            EmailPhoneAddStartErrorType.COMMON_ERROR -> EmailPhoneAddAuthStartingError.Common(error.errorData)
            EmailPhoneAddStartErrorType.UNAUTHENTICATED -> EmailPhoneAddAuthStartingError.Unauthenticated(error.errorData)
            EmailPhoneAddStartErrorType.VALIDATION_ERROR -> EmailPhoneAddAuthStartingError.Validation(error.errorData)
            EmailPhoneAddStartErrorType.SESSION_NOT_FOUND -> EmailPhoneAddAuthStartingError.SessionNotFound(error.errorData)
            EmailPhoneAddStartErrorType.SESSION_EXPIRED -> EmailPhoneAddAuthStartingError.SessionExpired(error.errorData)
            EmailPhoneAddStartErrorType.SESSION_NOT_VALID -> EmailPhoneAddAuthStartingError.SessionNotValid(error.errorData)
            // Example: a Common error typed CODE_EXISTS becomes CodeExist, carrying the same
            // errorData object.
            EmailPhoneAddStartErrorType.CODE_EXISTS -> EmailPhoneAddAuthStartingError.CodeExist(error.errorData)
            EmailPhoneAddStartErrorType.ACCOUNT_EXISTS -> EmailPhoneAddAuthStartingError.AccountExists(error.errorData)
            EmailPhoneAddStartErrorType.FOREIGN_CONTACT -> EmailPhoneAddAuthStartingError.ForeignContact(error.errorData)
        }
    }

    private fun buildCompletionErrorByType(error: EmailPhoneAddCompleteError.Common): EmailPhoneAddAuthCompletionError {
        // Also exhaustive over its enum. Only completion has the CLIENT_NOT_FOUND,
        // IDENTITY_NOT_FOUND, CODE_NOT_FOUND and CODE_INCORRECT cases. Only start has CODE_EXISTS,
        // ACCOUNT_EXISTS and FOREIGN_CONTACT.
        return when(error.errorType){
            EmailPhoneAddCompleteErrorType.COMMON_ERROR -> EmailPhoneAddAuthCompletionError.Common(error.errorData)
            EmailPhoneAddCompleteErrorType.UNAUTHENTICATED -> EmailPhoneAddAuthCompletionError.Unauthenticated(error.errorData)
            EmailPhoneAddCompleteErrorType.VALIDATION_ERROR -> EmailPhoneAddAuthCompletionError.Validation(error.errorData)
            EmailPhoneAddCompleteErrorType.SESSION_NOT_VALID -> EmailPhoneAddAuthCompletionError.SessionNotValid(error.errorData)
            EmailPhoneAddCompleteErrorType.SESSION_EXPIRED -> EmailPhoneAddAuthCompletionError.SessionExpired(error.errorData)
            EmailPhoneAddCompleteErrorType.SESSION_NOT_FOUND -> EmailPhoneAddAuthCompletionError.SessionNotFound(error.errorData)
            EmailPhoneAddCompleteErrorType.CLIENT_NOT_FOUND -> EmailPhoneAddAuthCompletionError.ClientNotFound(error.errorData)
            EmailPhoneAddCompleteErrorType.IDENTITY_NOT_FOUND -> EmailPhoneAddAuthCompletionError.IdentityNotFound(error.errorData)
            EmailPhoneAddCompleteErrorType.CODE_NOT_FOUND -> EmailPhoneAddAuthCompletionError.CodeNotFound(error.errorData)
            // An entered code that does not match arrives as CODE_INCORRECT and leaves as
            // CodeIncorrect, with its errorData untouched.
            EmailPhoneAddCompleteErrorType.CODE_INCORRECT -> EmailPhoneAddAuthCompletionError.CodeIncorrect(error.errorData)
        }
    }
}
