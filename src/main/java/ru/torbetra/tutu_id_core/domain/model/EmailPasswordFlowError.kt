/*
 * Models a failed email-and-password check as a closed set of cases, so a `when` over
 * EmailPasswordFlowError must cover every case. Most cases wrap an ErrorData. The inline value
 * classes are boxed whenever they are held as the interface type.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Ошибки проверки логина/пароля
 */
sealed interface EmailPasswordFlowError {
    @JvmInline
    value class Common(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class Validation(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class LoginOrPasswordIncorrect(
        val errorData: ErrorData
    ) : EmailPasswordFlowError

    /**
     * The only case with no payload. As an object, it is one shared instance.
     */
    object NoInternet : EmailPasswordFlowError

    @JvmInline
    value class AttemptsLimitReached(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class AlreadyAuthenticated(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class LoginMethodNotAvailable(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class IdentityNotFound(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class Unauthenticated(val errorData: ErrorData) : EmailPasswordFlowError

    @JvmInline
    value class ClientNotFound(val errorData: ErrorData) : EmailPasswordFlowError

    /**
     * Unlike the others, this case holds a nullable UnavailableForLegalReasonsError, so handlers
     * must cope with null.
     */
    @JvmInline
    value class Unavailable(val errorData: UnavailableForLegalReasonsError?) : EmailPasswordFlowError

    @JvmInline
    value class AccountDeactivated(val errorData: ErrorData) : EmailPasswordFlowError

    /**
     * Carries the raw Throwable rather than ErrorData.
     */
    @JvmInline
    value class Unknown(val throwable: Throwable) : EmailPasswordFlowError
}
