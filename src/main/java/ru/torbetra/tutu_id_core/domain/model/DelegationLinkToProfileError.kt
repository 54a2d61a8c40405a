/*
 * Failures of getting the profile delegation link.
 */
package ru.torbetra.tutu_id_core.domain.model

/**
 * Unlike DelegationLinkToProfileAuthError, this type has an Unauthenticated case and no shared
 * errorData, so a caller must match the case to reach the data.
 */
sealed interface DelegationLinkToProfileError {
    data object NoInternet : DelegationLinkToProfileError
    data class Unknown(val throwable: Throwable) : DelegationLinkToProfileError
    data class Common(val errorData: ErrorData) : DelegationLinkToProfileError
    data class Unauthenticated(val errorData: ErrorData) : DelegationLinkToProfileError
}
