/*
 * Failure cases for fetching available social network types; each is also an
 * AvailableSocialNetworkTypesResult, so callers match it beside Success.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.ErrorData

internal sealed interface AvailableSocialNetworkTypesError : AvailableSocialNetworkTypesResult {
    data class Common(
        val errorData: ErrorData
    ) : AvailableSocialNetworkTypesError
    object NoInternet : AvailableSocialNetworkTypesError
    data class Unknown(
        val throwable: Throwable
    ) : AvailableSocialNetworkTypesError
}
