/*
 * Result of fetching social network types; Success holds them in a set, so duplicates collapse.
 */
package ru.torbetra.tutu_id_ui.domain.model

import ru.torbetra.tutu_id_core.domain.model.AuthBySocial

sealed interface AvailableSocialNetworkTypesResult {
    data class Success(
        val types: Set<AuthBySocial>
    ) : AvailableSocialNetworkTypesResult
}
