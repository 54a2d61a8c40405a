/*
 * Failures of the authorize request of the native sign-in.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface AuthorizationError {
    data object NoInternet : AuthorizationError
    data class Unknown(val throwable: Throwable) : AuthorizationError
    data class Common(val errorData: ErrorData) : AuthorizationError
    data class Unauthenticated(val errorData: ErrorData) : AuthorizationError
    data class NotAuthorized(val reason: String) : AuthorizationError
}
