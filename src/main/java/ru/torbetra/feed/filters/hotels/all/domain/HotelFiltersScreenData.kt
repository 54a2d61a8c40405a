package ru.torbetra.feed.filters.hotels.all.domain

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary

/** What the hotel filters screen shows: the filters (their groups), what they leave, and whether any is chosen. */
data class HotelFiltersScreenData(
    val filters: HotelFilters,
    val summary: HotelsFeedFiltersSummary,
) {
    val hasAppliedFilters: Boolean
        get() = filters.appliedGroupIds.isNotEmpty()
}
