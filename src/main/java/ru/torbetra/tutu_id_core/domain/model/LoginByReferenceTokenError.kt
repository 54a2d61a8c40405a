/*
 * Failures of signing in by a reference token.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Unlike LoginByReferenceAuthResultError, this type is not a result type and has no shared
 * errorData; only Common and Unauthenticated carry server details.
 */
sealed interface LoginByReferenceTokenError {
    data object NoInternet : LoginByReferenceTokenError
    data class Unknown(val throwable: Throwable) : LoginByReferenceTokenError
    data class Common(val errorData: ErrorData) : LoginByReferenceTokenError
    data class Unauthenticated(val errorData: ErrorData) : LoginByReferenceTokenError
}
