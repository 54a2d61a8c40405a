/*
 * Sets the state of each filter shortcut from the chosen filters: a chosen main filter is
 * activated, a filter that a chosen one excludes is disabled, the others are enabled.
 */
package ru.torbetra.calendar.presentation.reducer

import javax.inject.Inject
import ru.torbetra.calendar.CalendarScope
import ru.torbetra.calendar.presentation.model.CalendarFiltersItem
import ru.torbetra.calendar.presentation.model.FiltersViewState
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

@CalendarScope
internal class FiltersViewStateReducer @Inject constructor() {

    fun reduce(viewState: FiltersViewState, selectedFilters: Set<PricesCalendarFilter>): FiltersViewState {
        val shortcuts = viewState.items.filterIsInstance<CalendarFiltersItem.Shortcut>()
        val excluded = shortcuts
            .filter { it.mainFilter in selectedFilters }
            .flatMapTo(mutableSetOf()) { it.dependentFilters }
        return FiltersViewState(
            items = viewState.items.map { item ->
                if (item !is CalendarFiltersItem.Shortcut) return@map item
                item.copy(
                    state = when (item.mainFilter) {
                        in selectedFilters -> CalendarFiltersItem.Shortcut.State.ACTIVATED
                        in excluded -> CalendarFiltersItem.Shortcut.State.DISABLED
                        else -> CalendarFiltersItem.Shortcut.State.ENABLED
                    }
                )
            }
        )
    }
}
