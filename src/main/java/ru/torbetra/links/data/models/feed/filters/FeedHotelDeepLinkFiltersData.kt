/*
 * Serializable hotel filter selections: button and option filters list chosen item ids per filter
 * id, and range filters carry integer bounds.
 */
package ru.torbetra.links.data.models.feed.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null, so a missing key decodes as null, not as an empty list.
 */
@Serializable
class FeedHotelDeepLinkFiltersData(
    val buttonFilters: List<Filter>? = null,
    val optionFilters: List<Filter>? = null,
    val rangeFilters: List<RangeFilter>? = null,
) {

    @Serializable
    data class Filter(
        val id: String,
        val selectedItems: List<String>,
    )

    /**
     * The bounds are read from the snake_case keys min_value and max_value.
     */
    @Serializable
    data class RangeFilter(
        val id: String,
        @SerialName("min_value")
        val minValue: Int,
        @SerialName("max_value")
        val maxValue: Int,
    )
}
