/*
 * Wraps a YearMonth as a UI model, and its equality follows that month.
 */
package ru.torbetra.newcalendar.presentation.model.state

import org.threeten.bp.YearMonth

data class CalendarYearMonthUiModel(
    val yearMonth: YearMonth
)
