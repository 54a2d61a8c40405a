/*
 * The range of dates that the calendar shows and asks prices for.
 */
package ru.torbetra.newcalendar.domain.repo

import ru.torbetra.newcalendar.domain.model.CalendarAllDatesRangeData

interface CalendarDatesRangeRepo {
    suspend fun getAllDatesRangeData(): CalendarAllDatesRangeData
}
