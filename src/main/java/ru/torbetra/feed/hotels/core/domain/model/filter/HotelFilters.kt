/*
 * All filters of a hotels search, with the shortcuts that stand for some of them.
 */
package ru.torbetra.feed.hotels.core.domain.model.filter

import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

data class HotelFilters(
    val options: List<HotelFilter.Options>,
    val buttons: List<HotelFilter.Buttons>,
    val ranges: List<HotelRangeFilter>,
    val shortcuts: List<HotelFilterShortcut>,
) {
    companion object {
        val EMPTY = HotelFilters(emptyList(), emptyList(), emptyList(), emptyList())
    }
}
