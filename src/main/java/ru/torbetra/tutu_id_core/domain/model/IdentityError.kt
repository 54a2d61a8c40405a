/*
 * Failures of creating the anonymous identity of this client.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface IdentityError {
    data object NoInternet : IdentityError
    data class Unknown(val throwable: Throwable) : IdentityError
    data class Common(val errorData: ErrorData) : IdentityError
    data class Unauthenticated(val errorData: ErrorData) : IdentityError
}
