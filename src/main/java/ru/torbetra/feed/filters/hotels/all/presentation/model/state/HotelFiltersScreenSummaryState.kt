/*
 * Immutable data for the hotel filters screen's summary, shared by the loaded and filter-applying
 * view states.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.state

import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.foundation.presentation.model.TextUiModel

data class HotelFiltersScreenSummaryState(
    val primaryText: TextUiModel,
    val secondaryText: TextUiModel,
    val isEnabled: Boolean,
    val image: Image.Present? = null,
    val filteredOffersCount: Int
)
