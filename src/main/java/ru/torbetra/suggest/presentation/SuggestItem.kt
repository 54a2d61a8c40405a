/*
 * Models suggestion-list rows: routes flagged geo or not, and three fixed entries.
 */
package ru.torbetra.suggest.presentation

import java.util.UUID
import ru.torbetra.suggest.domain.SuggestedRoute

sealed class SuggestItem {

    /**
     * Random per instance and outside data-class equality.
     */
    internal val id: UUID = UUID.randomUUID()

    data class Route(
        val suggestedRoute: SuggestedRoute,
        val isGeo: Boolean
    ) : SuggestItem()

    data object GeoStub : SuggestItem()

    data object FromAnywhere : SuggestItem()

    data object GeoLoading : SuggestItem()
}
