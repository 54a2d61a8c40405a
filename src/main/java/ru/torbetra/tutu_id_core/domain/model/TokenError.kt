/*
 * Failures of getting or refreshing tokens.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Only Common and Unauthenticated carry ErrorData; NoInternet has no data, and Unknown keeps the
 * Throwable.
 */
sealed interface TokenError {
    data object NoInternet : TokenError
    data class Unknown(val throwable: Throwable) : TokenError
    data class Common(val errorData: ErrorData) : TokenError
    data class Unauthenticated(val errorData: ErrorData) : TokenError
}
