/*
 * Builds domain hotel filters from deep-link data, converting the button, option and range filter
 * lists item by item and dropping any entry whose id yields null from getNonEmptyOrNull.
 */
package ru.torbetra.links.data.mappers.feed_filters

import javax.inject.Inject
import ru.torbetra.foundation.models.getNonEmptyOrNull
import ru.torbetra.links.data.models.feed.filters.FeedHotelDeepLinkFiltersData
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class FeedDeepLinkHotelFiltersMapper @Inject constructor() {
    fun map(filters: FeedHotelDeepLinkFiltersData): FeedDeepLinkFilters.Hotel {
        // A null input list stays null rather than becoming empty, while a list whose entries are
        // all dropped becomes an empty list.
        return FeedDeepLinkFilters.Hotel(
            buttonFilters = filters.buttonFilters?.mapNotNull { mapHotelFilter(it) },
            optionFilters = filters.optionFilters?.mapNotNull { mapHotelFilter(it) },
            rangeFilters = filters.rangeFilters?.mapNotNull { mapHotelRangeFilter(it) },
        )
    }

    private fun mapHotelFilter(filter: FeedHotelDeepLinkFiltersData.Filter): FeedDeepLinkFilters.Hotel.Filter? = filter.id.getNonEmptyOrNull()?.let {
        FeedDeepLinkFilters.Hotel.Filter(
            id = it,
            selectedItems = filter.selectedItems
        )
    }

    private fun mapHotelRangeFilter(rangeFilter: FeedHotelDeepLinkFiltersData.RangeFilter): FeedDeepLinkFilters.Hotel.RangeFilter? {
        return rangeFilter.id.getNonEmptyOrNull()?.let {
            // For example, minValue 3 and maxValue 5 give 3..5; if minValue exceeds maxValue, the
            // Kotlin range is empty.
            FeedDeepLinkFilters.Hotel.RangeFilter(
                id = it,
                range = rangeFilter.minValue..rangeFilter.maxValue
            )
        }
    }
}
