/*
 * Serializable screen arguments: the filter group's title and its filter identifier.
 */
package ru.torbetra.feed.filters.hotels.group

import java.io.Serializable
import ru.torbetra.feed.hotels.core.domain.model.filter.FilterId

class HotelFiltersGroupScreenConfig (
    val title: String,
    val filterId: FilterId
) : Serializable
