/*
 * Result of the social-network availability check; error types also implement this interface.
 */
package ru.torbetra.tutu_id_ui.domain.model

sealed interface IsSocialNetworkTypeAvailableResult {
    data class Success(val isAvailable: Boolean) : IsSocialNetworkTypeAvailableResult
}
