/*
 * Groups the inputs a suggestion search needs into one immutable value.
 */
package ru.torbetra.new_search.domain.model

import ru.torbetra.foundation.models.SearchId

data class NewSearchSuggestConfig(
    val direction: GeoPointDirection,
    val selectedProductType: NewSearchProductType,
    val lastQuery: String,
    val fromGeoId: GeoId? = null,
    val searchHistoryRoutes: List<NewSearchGeoPoint>,
    val searchId: SearchId?
)
