/*
 * The part of the calendar's range in which tickets or rooms are on sale for the current selection.
 */
package ru.torbetra.newcalendar.domain.repo

import org.threeten.bp.LocalDate
import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

interface CalendarSalesDepthRepo {
    suspend fun getSalesDepth(
        allRange: NonEmptyRange<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ): NonEmptyRange<LocalDate>
}
