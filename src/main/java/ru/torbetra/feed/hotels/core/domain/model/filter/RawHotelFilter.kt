/*
 * A filter as a search link or a shortcut gives it: a filter's id and the value chosen, without the
 * filter's own description.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

sealed interface RawHotelFilter {
    data class OptionFilter(val id: String, val value: String) : RawHotelFilter

    data class RangeFilter(val id: String, val from: Double?, val to: Double?) : RawHotelFilter

    data class Button(val value: String) : RawHotelFilter
}
