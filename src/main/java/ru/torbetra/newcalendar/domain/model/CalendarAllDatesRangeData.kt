/*
 * Pairs today's date with the full span of dates, which is never empty.
 */
package ru.torbetra.newcalendar.domain.model

import org.threeten.bp.LocalDate

data class CalendarAllDatesRangeData(
    val todayDate: LocalDate,
    val allDatesRange: NonEmptyRange<LocalDate>,
)
