/*
 * Holds one month block: its name and year texts, the YearMonth it covers, and its weeks as an
 * immutable list.
 */
package ru.torbetra.newcalendar.presentation.model.items

import kotlinx.collections.immutable.ImmutableList
import org.threeten.bp.YearMonth
import ru.torbetra.foundation.presentation.model.TextUiModel

data class CalendarMonthItem(
    val name: TextUiModel,
    val yearName: TextUiModel,
    val month: YearMonth,
    val weeks: ImmutableList<CalendarWeekItem>,
) : CalendarItem
