/*
 * Feed filters preselected by a deep link: hotel filters by id, or a list of transport filters.
 */
package ru.torbetra.links.domain.models.feed_filters

import ru.torbetra.foundation.models.NonEmptyString

sealed interface FeedDeepLinkFilters {

    data class Hotel(
        val buttonFilters: List<Filter>?,
        val optionFilters: List<Filter>?,
        val rangeFilters: List<RangeFilter>?,
    ) : FeedDeepLinkFilters {

        data class Filter(
            val id: NonEmptyString,
            val selectedItems: List<String>,
        )

        data class RangeFilter(
            val id: NonEmptyString,
            val range: IntRange,
        )
    }

    data class Transport(val filters: List<FeedTransportFilter>) : FeedDeepLinkFilters
}
