/*
 * Failures of signing in through a social network.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Unlike SocialLoginAuthResultError, this type has no shared errorData and no DeviceData kind.
 */
sealed interface SocialLoginError {
    data object NoInternet : SocialLoginError
    data class Unknown(val throwable: Throwable) : SocialLoginError
    data class Common(val errorData: ErrorData) : SocialLoginError
    data class Unauthenticated(val errorData: ErrorData) : SocialLoginError
    data class ForeignContact(val errorData: ErrorData) : SocialLoginError
    /**
     * An inline value class over a nullable field, so Unavailable(null) is a valid value: a legal
     * refusal with no detail.
     */
    @JvmInline
    value class Unavailable(val errorData: UnavailableForLegalReasonsError?) : SocialLoginError
}
