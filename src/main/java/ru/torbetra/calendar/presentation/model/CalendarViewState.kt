/*
 * What the calendar screen shows: its title, the picked departure (left) and return (right) days,
 * whether the return day is being picked, the "without return ticket" button, how many months
 * the grid holds, the day prices and the highlighted range.
 */
package ru.torbetra.calendar.presentation.model

import java.util.Calendar
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar

data class CalendarViewState(
    val title: String?,
    val leftDate: CalendarDay?,
    val rightDate: CalendarDay?,
    val isReturn: Boolean,
    val withNoReturnTicketButton: Boolean,
    val calendarSize: Int,
    val pricesCalendar: PricesCalendar,
    val minHighlightDate: Calendar,
    val maxHighlightDate: Calendar,
)
