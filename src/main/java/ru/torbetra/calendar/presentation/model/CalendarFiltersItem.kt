/*
 * An item of the calendar's filter row: the shimmer shown while filters load, or a shortcut that
 * applies a main price filter together with the filters that depend on it.
 */
package ru.torbetra.calendar.presentation.model

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class CalendarFiltersItem : ListItem {

    data object Loading : CalendarFiltersItem()

    data class Shortcut(
        val text: TextUiModel,
        val state: State,
        val mainFilter: PricesCalendarFilter,
        val dependentFilters: List<PricesCalendarFilter>,
    ) : CalendarFiltersItem() {

        enum class State { ENABLED, ACTIVATED, DISABLED }
    }
}
