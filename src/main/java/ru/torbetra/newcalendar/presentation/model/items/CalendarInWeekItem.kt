/*
 * A cell of a week row: a date of the month, or a placeholder for a day of the next or previous
 * month.
 */
package ru.torbetra.newcalendar.presentation.model.items

import org.threeten.bp.YearMonth

sealed interface CalendarInWeekItem

/** An empty cell of the month being drawn. */
data class CalendarDatePlaceholder(
    val month: YearMonth,
) : CalendarInWeekItem
