/*
 * Failures of exchanging the signed challenge for an OAuth code.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface OauthCodeError {
    data object NoInternet : OauthCodeError
    data class Unknown(val throwable: Throwable) : OauthCodeError
    data class Common(val errorData: ErrorData) : OauthCodeError
    data class Unauthenticated(val errorData: ErrorData) : OauthCodeError
}
