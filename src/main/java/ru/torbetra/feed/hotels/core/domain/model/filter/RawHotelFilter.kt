/*
 * A filter as a search link, a shortcut or the filters screen gives it: a filter's id, whether it is
 * chosen, and the units (option or button values) or the range chosen, without the filter's own
 * description.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface RawHotelFilter {
    val id: String
    val isSelected: Boolean

    /** One option or button value of a filter. */
    data class Unit(val id: String, val isSelected: Boolean)

    data class OptionFilter(
        override val id: String,
        override val isSelected: Boolean,
        val values: List<Unit>,
    ) : RawHotelFilter

    data class RangeFilter(
        override val id: String,
        override val isSelected: Boolean,
        val range: ClosedRange<Int>,
    ) : RawHotelFilter

    data class Button(
        override val id: String,
        override val isSelected: Boolean,
        val values: List<Unit>,
    ) : RawHotelFilter
}
