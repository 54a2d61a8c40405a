/*
 * The filters of a hotels search as the server takes them: the checked options and buttons, the
 * chosen ranges, and the shortcut that the user has just changed.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class FiltersRequestApiModel(
    @SerialName("option_filters") val optionFilters: List<OptionFilterRequestApiModel>,
    @SerialName("range_filters") val rangeFilters: List<RangeFilterRequestApiModel>,
    @SerialName("button_filters") val buttonFilters: List<String>,
    @SerialName("changed_shortcut") val changedShortcut: String?,
) {
    @Serializable
    class OptionFilterRequestApiModel(
        val id: String,
        val values: List<String>,
    )

    @Serializable
    class RangeFilterRequestApiModel(
        val id: String,
        val from: Double?,
        val to: Double?,
    )
}
