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

    /**
     * Adds options first, then buttons, then ranges. A filter contributes only if something in it
     * is chosen, so with nothing checked or narrowed the set is empty.
     */
    fun from(filters: HotelFilters): Set<RawHotelFilter> = buildSet {
        filters.options.forEach { filter ->
            val checked = filter.options.filter { it.isChecked }
            if (checked.isNotEmpty()) {
                // Only the checked values go in, each marked selected, and the filter itself is
                // marked selected too.
                add(RawHotelFilter.OptionFilter(filter.id.value, true, checked.map { RawHotelFilter.Unit(it.value, true) }))
            }
        }
        filters.buttons.forEach { filter ->
            val checked = filter.buttons.filter { it.isChecked }
            if (checked.isNotEmpty()) {
                add(RawHotelFilter.Button(filter.id.value, true, checked.map { RawHotelFilter.Unit(it.value, true) }))
            }
        }
        filters.ranges.forEach { filter ->
            val selected = filter.selectedRange ?: return@forEach
            // A selection equal to the full range means no narrowing and is left out. With range
            // 0..100, a selection of 0..100 adds nothing, and 20..100 adds a filter.
            if (selected != filter.range) {
                // toInt turns each bound into an Int and drops any fraction toward zero, so 20.7
                // becomes 20.
                add(RawHotelFilter.RangeFilter(filter.id.value, true, selected.start.toInt()..selected.endInclusive.toInt()))
            }
        }
    }

    /**
     * A shortcut gives one raw filter holding just its own value, marked selected whatever the
     * shortcut's isChecked says.
     */
    fun from(shortcut: HotelFilterShortcut): RawHotelFilter = when (shortcut) {
        is HotelFilterShortcut.MultiChoice ->
            RawHotelFilter.OptionFilter(shortcut.filterId.value, true, listOf(RawHotelFilter.Unit(shortcut.value, true)))
        is HotelFilterShortcut.Button ->
            RawHotelFilter.Button(shortcut.filterId.value, true, listOf(RawHotelFilter.Unit(shortcut.value, true)))
    }
}
