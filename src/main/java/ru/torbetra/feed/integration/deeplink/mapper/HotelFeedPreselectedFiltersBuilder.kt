/*
 * Copies a hotel deep link's button, option and range filters into preselected hotel filters. Each
 * filter keeps its id together with its selected values or its range bounds.
 */
package ru.torbetra.feed.integration.deeplink.mapper

import javax.inject.Inject
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter
import ru.torbetra.links.domain.models.feed_filters.FeedDeepLinkFilters

class HotelFeedPreselectedFiltersBuilder @Inject constructor() {
    fun build(hotelFilters: FeedDeepLinkFilters.Hotel): Set<PreselectedFilter> = buildSet {
        // Each list may be null and is then skipped, so if all are null the result is an empty
        // set. Entries are added buttons first, then options, then ranges, and buildSet keeps that
        // insertion order.
        hotelFilters.buttonFilters?.forEach {
            add(
                PreselectedFilter.Hotel.ButtonFilter(
                    id = it.id,
                    selectedButtonIds = it.selectedItems
                )
            )
        }
        hotelFilters.optionFilters?.forEach {
            add(
                PreselectedFilter.Hotel.OptionFilter(
                    id = it.id,
                    selectedOptionIds = it.selectedItems
                )
            )
        }
        hotelFilters.rangeFilters?.forEach {
            add(
                PreselectedFilter.Hotel.RangeFilter(
                    id = it.id,
                    start = it.range.start,
                    endInclusive = it.range.endInclusive
                )
            )
        }
    }
}
