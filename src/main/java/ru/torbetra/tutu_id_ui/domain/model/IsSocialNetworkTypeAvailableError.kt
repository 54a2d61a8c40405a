/*
 * Failure cases of the social-network availability check. They extend the result interface, so one
 * `when` covers success and errors.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.ErrorData

sealed interface IsSocialNetworkTypeAvailableError : IsSocialNetworkTypeAvailableResult {
    object NoInternet : IsSocialNetworkTypeAvailableError
    data class Common(val errorData: ErrorData) : IsSocialNetworkTypeAvailableError
    /**
     * Catches any unexpected Throwable.
     */
    data class Unknown(val throwable: Throwable) : IsSocialNetworkTypeAvailableError
}
