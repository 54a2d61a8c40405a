/*
 * Turns the chosen filters, or a shortcut, into raw filters: each checked option and button, and
 * each range that is narrowed.
 */
package ru.torbetra.feed.hotels.core.data.mapper.filter

import javax.inject.Inject
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.shortcut.HotelFilterShortcut

internal class HotelRawFiltersMapper @Inject constructor() {

    fun from(filters: HotelFilters): Set<RawHotelFilter> = buildSet {
        filters.options.forEach { filter ->
            filter.options.filter { it.isChecked }.forEach { add(RawHotelFilter.OptionFilter(filter.id.value, it.value)) }
        }
        filters.buttons.forEach { filter ->
            filter.buttons.filter { it.isChecked }.forEach { add(RawHotelFilter.Button(it.value)) }
        }
        filters.ranges.forEach { filter ->
            val selected = filter.selectedRange ?: return@forEach
            if (selected != filter.range) {
                add(RawHotelFilter.RangeFilter(filter.id.value, selected.start, selected.endInclusive))
            }
        }
    }

    fun from(shortcut: HotelFilterShortcut): RawHotelFilter = when (shortcut) {
        is HotelFilterShortcut.MultiChoice -> RawHotelFilter.OptionFilter(shortcut.filterId.value, shortcut.value)
        is HotelFilterShortcut.Button -> RawHotelFilter.Button(shortcut.value)
    }
}
