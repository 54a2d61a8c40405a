/*
 * What the calendar hands back: the picked departure day (with the price filters chosen on it),
 * the picked return day, the choice to travel without a return ticket, or a dismissal.
 */
package ru.torbetra.calendar

import ru.torbetra.calendar.presentation.model.CalendarDay
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter

sealed class CalendarOutput {

    data class ForwardDateResult(
        val day: CalendarDay,
        val selectedFilters: Set<PricesCalendarFilter>
    ) : CalendarOutput()

    data class ReturnDateResult(val day: CalendarDay) : CalendarOutput()

    data object WithoutReturnTicketClicked : CalendarOutput()

    data object Dismiss : CalendarOutput()
}
