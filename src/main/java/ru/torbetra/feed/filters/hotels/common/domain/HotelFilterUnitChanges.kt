/*
 * How a tap on an option or a button changes the hotel filters: a button or an option of a
 * multiple choice is checked or unchecked; an option of a single choice becomes the only one
 * checked, or is unchecked when it already was.
 */
package ru.torbetra.feed.filters.hotels.common.domain

import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilter
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelFilters
import ru.torbetra.feed.hotels.core.domain.model.filter.HotelRangeFilter
import ru.torbetra.feed.solution.foundation.domain.models.Distance

internal fun HotelFilters.withToggled(unit: HotelFilter.Unit): HotelFilters {
    val filter = findFilterFromGroup(unit.parentId)
        ?: options.firstOrNull { it.id == unit.parentId }
        ?: buttons.firstOrNull { it.id == unit.parentId }
    return when {
        unit is HotelRangeFilter<*> -> withFilter(unit)
        filter is HotelFilter.Options && unit is HotelFilter.Options.Option -> withFilter(
            filter.copy(
                options = filter.options.map { option ->
                    when {
                        option.value == unit.value -> option.copy(isChecked = !unit.isChecked)
                        filter.selectionType == HotelFilter.Options.SelectionType.SINGLE -> option.copy(isChecked = false)
                        else -> option
                    }
                }
            )
        )
        filter is HotelFilter.Buttons && unit is HotelFilter.Buttons.Button -> withFilter(
            filter.copy(buttons = filter.buttons.map { if (it.value == unit.value) it.copy(isChecked = !unit.isChecked) else it })
        )
        else -> this
    }
}

/** The range filter with the given part chosen; the part comes from the filter's own slider, so its type fits. */
@Suppress("UNCHECKED_CAST")
internal fun HotelRangeFilter<*>.withChosen(chosen: ClosedRange<*>): HotelRangeFilter<*> = when (this) {
    is HotelRangeFilter.Money -> withChosenRange(chosen as ClosedRange<Double>)
    is HotelRangeFilter.Distance -> withChosenRange(chosen as ClosedRange<Distance>)
}
