/*
 * Converts a LocalDate to CalendarDay with a zero-based month, so March, month 3, becomes 2.
 */
package ru.torbetra.feed.integration.domain.mappers

import org.threeten.bp.LocalDate
import ru.torbetra.calendar.presentation.model.CalendarDay

internal fun LocalDate.toCalendarDay(): CalendarDay = CalendarDay(
    day = dayOfMonth,
    month = monthValue - 1,
    year = year
)
