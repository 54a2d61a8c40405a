/*
 * Outcome of getting a link that opens the profile on the site already signed in.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface DelegationLinkToProfileAuthResult : AuthResult {
    data class Success(val link: String) : DelegationLinkToProfileAuthResult
}
