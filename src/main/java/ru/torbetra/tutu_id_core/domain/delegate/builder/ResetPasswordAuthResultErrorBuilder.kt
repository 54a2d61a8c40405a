/*
 * Turns the errors of the password reset and of the token into the results that the facade gives.
 */
package ru.torbetra.tutu_id_core.domain.delegate.builder

import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthConfirmationError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordAuthStartError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordCompleteFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordConfirmFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowError
import ru.torbetra.tutu_id_core.domain.model.ResetPasswordStartFlowErrorType
import ru.torbetra.tutu_id_core.domain.model.TokenAuthResultError
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dagger shares one instance per component. The class holds no fields, so every call depends only
 * on its argument, and the same input always maps to the same output.
 */
@Singleton
class ResetPasswordAuthResultErrorBuilder @Inject constructor() {

    /**
     * Maps an error from the start step. NoInternet and Unknown keep their payload (none, or the
     * throwable). A Common error is split by its errorType so that each server type gets its own
     * facade case. Both whens are expressions without an else, so adding a subtype to the input or
     * a value to ResetPasswordStartFlowErrorType stops compilation until a branch is added here.
     */
    fun buildStartError(error: ResetPasswordStartFlowError): ResetPasswordAuthStartError = when (error) {
        // NoInternet is a singleton case matched by equality rather than by type. It carries no
        // data, so it maps straight to the singleton facade case.
        ResetPasswordStartFlowError.NoInternet -> ResetPasswordAuthStartError.NoInternet
        is ResetPasswordStartFlowError.Unknown -> ResetPasswordAuthStartError.Unknown(error.throwable)
        is ResetPasswordStartFlowError.Common -> when (error.errorType) {
            // Every Common branch passes error.errorData on unchanged; only the wrapper type
            // changes. For example, VALIDATION_ERROR with some errorData becomes Validation
            // holding that same object.
            ResetPasswordStartFlowErrorType.VALIDATION_ERROR -> ResetPasswordAuthStartError.Validation(error.errorData)
            ResetPasswordStartFlowErrorType.UNAUTHENTICATED -> ResetPasswordAuthStartError.Unauthenticated(error.errorData)
            ResetPasswordStartFlowErrorType.ALREADY_AUTHENTICATED -> ResetPasswordAuthStartError.AlreadyAuthenticated(error.errorData)
            ResetPasswordStartFlowErrorType.ATTEMPTS_LIMIT_REACHED -> ResetPasswordAuthStartError.AttemptsLimitReached(error.errorData)
            ResetPasswordStartFlowErrorType.IDENTITY_NOT_FOUND -> ResetPasswordAuthStartError.IdentityNotFound(error.errorData)
            ResetPasswordStartFlowErrorType.ACCOUNT_DEACTIVATED -> ResetPasswordAuthStartError.AccountDeactivated(error.errorData)
            ResetPasswordStartFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> ResetPasswordAuthStartError.LoginMethodNotAvailable(error.errorData)
            ResetPasswordStartFlowErrorType.SESSION_NOT_FOUND -> ResetPasswordAuthStartError.SessionNotFound(error.errorData)
            ResetPasswordStartFlowErrorType.SESSION_EXPIRED -> ResetPasswordAuthStartError.SessionExpired(error.errorData)
            ResetPasswordStartFlowErrorType.SESSION_NOT_VALID -> ResetPasswordAuthStartError.SessionNotValid(error.errorData)
            // CODE_EXISTS lands on the case named CodeExist. The mapping follows this table, not
            // matching names.
            ResetPasswordStartFlowErrorType.CODE_EXISTS -> ResetPasswordAuthStartError.CodeExist(error.errorData)
            // COMMON_ERROR and the token overload's Common both become Common, so the result alone
            // does not show which source produced it.
            ResetPasswordStartFlowErrorType.COMMON_ERROR -> ResetPasswordAuthStartError.Common(error.errorData)
        }
    }

    /**
     * Kotlin picks this overload at compile time from the argument's static type; it covers token
     * failures during the start step. A token error has no errorType, so its four cases map
     * straight across. Only DeviceData carries deviceErrorData into DeviceData, a case the
     * start-flow overload never yields.
     */
    fun buildStartError(error: TokenAuthResultError): ResetPasswordAuthStartError = when (error) {
        TokenAuthResultError.NoInternet -> ResetPasswordAuthStartError.NoInternet
        is TokenAuthResultError.Unknown -> ResetPasswordAuthStartError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> ResetPasswordAuthStartError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> ResetPasswordAuthStartError.Common(error.errorData)
    }

    /**
     * Follows the same scheme as the start mapping, for the confirmation step. Its exhaustive type
     * set is different: it has CODE_NOT_FOUND and CODE_INCORRECT, and it has no attempts-limit,
     * identity or code-exists values.
     */
    fun buildConfirmationError(error: ResetPasswordConfirmFlowError): ResetPasswordAuthConfirmationError = when (error) {
        ResetPasswordConfirmFlowError.NoInternet -> ResetPasswordAuthConfirmationError.NoInternet
        is ResetPasswordConfirmFlowError.Unknown -> ResetPasswordAuthConfirmationError.Unknown(error.throwable)
        is ResetPasswordConfirmFlowError.Common -> when (error.errorType) {
            ResetPasswordConfirmFlowErrorType.VALIDATION_ERROR -> ResetPasswordAuthConfirmationError.Validation(error.errorData)
            ResetPasswordConfirmFlowErrorType.UNAUTHENTICATED -> ResetPasswordAuthConfirmationError.Unauthenticated(error.errorData)
            ResetPasswordConfirmFlowErrorType.ALREADY_AUTHENTICATED -> ResetPasswordAuthConfirmationError.AlreadyAuthenticated(error.errorData)
            ResetPasswordConfirmFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> ResetPasswordAuthConfirmationError.LoginMethodNotAvailable(error.errorData)
            ResetPasswordConfirmFlowErrorType.CODE_NOT_FOUND -> ResetPasswordAuthConfirmationError.CodeNotFound(error.errorData)
            ResetPasswordConfirmFlowErrorType.CODE_INCORRECT -> ResetPasswordAuthConfirmationError.CodeIncorrect(error.errorData)
            ResetPasswordConfirmFlowErrorType.SESSION_NOT_FOUND -> ResetPasswordAuthConfirmationError.SessionNotFound(error.errorData)
            ResetPasswordConfirmFlowErrorType.SESSION_EXPIRED -> ResetPasswordAuthConfirmationError.SessionExpired(error.errorData)
            ResetPasswordConfirmFlowErrorType.SESSION_NOT_VALID -> ResetPasswordAuthConfirmationError.SessionNotValid(error.errorData)
            ResetPasswordConfirmFlowErrorType.COMMON_ERROR -> ResetPasswordAuthConfirmationError.Common(error.errorData)
        }
    }

    /**
     * Maps token failures during confirmation with the same four-way mapping as the start
     * overload, into ResetPasswordAuthConfirmationError.
     */
    fun buildConfirmationError(error: TokenAuthResultError): ResetPasswordAuthConfirmationError = when (error) {
        TokenAuthResultError.NoInternet -> ResetPasswordAuthConfirmationError.NoInternet
        is TokenAuthResultError.Unknown -> ResetPasswordAuthConfirmationError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> ResetPasswordAuthConfirmationError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> ResetPasswordAuthConfirmationError.Common(error.errorData)
    }

    /**
     * Declares the wider ResetPasswordAuthCompletionResult because the Unavailable input becomes
     * ResetPasswordAuthCompletionResult.Unavailable, which is not an error case. The other
     * branches return ResetPasswordAuthCompletionError values, which this declared type accepts,
     * so that error type is a subtype of the result type.
     */
    fun buildCompletionError(error: ResetPasswordCompleteFlowError): ResetPasswordAuthCompletionResult = when (error) {
        ResetPasswordCompleteFlowError.NoInternet -> ResetPasswordAuthCompletionError.NoInternet
        is ResetPasswordCompleteFlowError.Unknown -> ResetPasswordAuthCompletionError.Unknown(error.throwable)
        is ResetPasswordCompleteFlowError.Unavailable -> ResetPasswordAuthCompletionResult.Unavailable(error.errorData)
        is ResetPasswordCompleteFlowError.Common -> when (error.errorType) {
            // Each of the thirteen Common completion types wraps the unchanged errorData in its
            // own facade case.
            ResetPasswordCompleteFlowErrorType.VALIDATION_ERROR -> ResetPasswordAuthCompletionError.Validation(error.errorData)
            ResetPasswordCompleteFlowErrorType.UNAUTHENTICATED -> ResetPasswordAuthCompletionError.Unauthenticated(error.errorData)
            ResetPasswordCompleteFlowErrorType.ALREADY_AUTHENTICATED -> ResetPasswordAuthCompletionError.AlreadyAuthenticated(error.errorData)
            ResetPasswordCompleteFlowErrorType.CLIENT_NOT_FOUND -> ResetPasswordAuthCompletionError.ClientNotFound(error.errorData)
            ResetPasswordCompleteFlowErrorType.IDENTITY_NOT_FOUND -> ResetPasswordAuthCompletionError.IdentityNotFound(error.errorData)
            ResetPasswordCompleteFlowErrorType.SAME_PASSWORD -> ResetPasswordAuthCompletionError.SamePassword(error.errorData)
            ResetPasswordCompleteFlowErrorType.PASSWORD_NOT_VALID -> ResetPasswordAuthCompletionError.PasswordNotValid(error.errorData)
            ResetPasswordCompleteFlowErrorType.LOGIN_METHOD_NOT_AVAILABLE -> ResetPasswordAuthCompletionError.LoginMethodNotAvailable(error.errorData)
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_SOLVED -> ResetPasswordAuthCompletionError.SessionNotSolved(error.errorData)
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_FOUND -> ResetPasswordAuthCompletionError.SessionNotFound(error.errorData)
            ResetPasswordCompleteFlowErrorType.SESSION_EXPIRED -> ResetPasswordAuthCompletionError.SessionExpired(error.errorData)
            ResetPasswordCompleteFlowErrorType.SESSION_NOT_VALID -> ResetPasswordAuthCompletionError.SessionNotValid(error.errorData)
            ResetPasswordCompleteFlowErrorType.COMMON_ERROR -> ResetPasswordAuthCompletionError.Common(error.errorData)
        }
    }

    /**
     * Unlike the completion-flow overload, this one declares the narrower
     * ResetPasswordAuthCompletionError, since no token case maps to Unavailable.
     */
    fun buildCompletionError(error: TokenAuthResultError): ResetPasswordAuthCompletionError = when (error) {
        TokenAuthResultError.NoInternet -> ResetPasswordAuthCompletionError.NoInternet
        is TokenAuthResultError.Unknown -> ResetPasswordAuthCompletionError.Unknown(error.throwable)
        is TokenAuthResultError.DeviceData -> ResetPasswordAuthCompletionError.DeviceData(error.deviceErrorData)
        is TokenAuthResultError.Common -> ResetPasswordAuthCompletionError.Common(error.errorData)
    }
}
