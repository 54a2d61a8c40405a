/*
 * Holds one week row, tagged with its month, whose days can be any CalendarInWeekItem, such as
 * CalendarDateItem.
 */
package ru.torbetra.newcalendar.presentation.model.items

import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.YearMonth

data class CalendarWeekItem(
    val month: YearMonth,
    val days: ImmutableList<CalendarInWeekItem>
) : CalendarItem
