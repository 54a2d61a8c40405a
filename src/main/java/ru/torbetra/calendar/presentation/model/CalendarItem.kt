/*
 * A row of the calendar grid: a month header, or a day cell with its flags and price.
 */
package ru.torbetra.calendar.presentation.model

import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendar
import ru.torbetra.foundation.presentation.model.ListItem

sealed class CalendarItem : ListItem {

    /** number is the zero-based Calendar month. */
    data class Month(
        val number: Int,
        val year: Int,
        val name: String,
        val isCurrentMonth: Boolean,
    ) : CalendarItem()

    /** number is the day of the month, month is zero-based; a day outside its month pads the first week. */
    data class Day(
        val number: Int,
        val month: Int,
        val year: Int,
        val isToday: Boolean,
        val isBeforeToday: Boolean,
        val isOutsideOfMonth: Boolean,
        val isBetweenInitialRange: Boolean,
        val priceText: String?,
        val price: PricesCalendar.Price?,
    ) : CalendarItem()
}
