/*
 * Failures of loading the auth remote config.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * The same four kinds as TokenError: only Common and Unauthenticated carry server error details,
 * and NoInternet carries nothing.
 */
sealed interface TutuIdRemoteConfigError {
    data object NoInternet : TutuIdRemoteConfigError
    data class Unknown(val throwable: Throwable) : TutuIdRemoteConfigError
    data class Common(val errorData: ErrorData) : TutuIdRemoteConfigError
    data class Unauthenticated(val errorData: ErrorData) : TutuIdRemoteConfigError
}
