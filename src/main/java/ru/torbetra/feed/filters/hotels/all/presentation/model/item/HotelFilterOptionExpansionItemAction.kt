/*
 * Names a filter option group to expand by its display name and id.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.item

import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId

internal data class HotelFilterOptionExpansionItemAction(
    val filterName: String,
    val filterId: FilterId,
)
