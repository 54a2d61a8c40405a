/*
 * Models the hotel filters screen as one of four states: shimmer placeholders at first load, a
 * loaded item list with its summary, error items, or a summary alone while filters are being
 * applied.
 */
package ru.torbetra.feed.filters.hotels.all.presentation.model.state

import ru.torbetra.feed.filters.hotels.all.presentation.model.item.HotelFilterGroupShimmerItem
import ru.torbetra.feed.filters.hotels.common.presentation.model.item.HotelFiltersErrorItem
import ru.torbetra.foundation.presentation.model.ListItem

internal sealed class HotelFiltersScreenViewState {

    data class Loaded(
        val items: List<ListItem>,
        val summaryState: HotelFiltersScreenSummaryState,
        val hasAppliedFilters: Boolean
    ) : HotelFiltersScreenViewState()

    data class Error(val items: List<HotelFiltersErrorItem>) : HotelFiltersScreenViewState()

    /**
     * Carries the summary only, with no item list.
     */
    data class ApplyingFilters(val summaryState: HotelFiltersScreenSummaryState) : HotelFiltersScreenViewState()

    /**
     * As an object, this state has one shared instance, and its items getter builds a new
     * three-element list on every read.
     */
    object InitialLoading : HotelFiltersScreenViewState() {

        // Placeholder shimmer groups shown while filters are loading
        val items: List<ListItem>
            get() = listOf(
                HotelFilterGroupShimmerItem,
                HotelFilterGroupShimmerItem,
                HotelFilterGroupShimmerItem
            )
    }

    companion object
}
