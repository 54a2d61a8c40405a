/*
 * A hotel filter of a range, of money or of distance: its bounds, its step and the chosen part.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface HotelRangeFilter {
    val id: FilterId
    val name: String
    val range: ClosedFloatingPointRange<Double>
    val step: Double
    val selectedRange: ClosedFloatingPointRange<Double>?

    data class Money(
        override val id: FilterId,
        override val name: String,
        override val range: ClosedFloatingPointRange<Double>,
        override val step: Double,
        override val selectedRange: ClosedFloatingPointRange<Double>?,
    ) : HotelRangeFilter

    data class Distance(
        override val id: FilterId,
        override val name: String,
        override val range: ClosedFloatingPointRange<Double>,
        override val step: Double,
        override val selectedRange: ClosedFloatingPointRange<Double>?,
    ) : HotelRangeFilter
}
