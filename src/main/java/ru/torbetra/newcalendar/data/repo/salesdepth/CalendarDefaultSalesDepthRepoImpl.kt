/*
 * Supplies a sales depth that places no limit on the calendar: the date range passed in is handed
 * back unchanged whatever the selection state.
 */
package ru.torbetra.newcalendar.data.repo.salesdepth

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.newcalendar.domain.model.NonEmptyRange
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.repo.CalendarSalesDepthRepo

/** Реализация [CalendarSalesDepthRepo], возвращающая исходный диапазон дат без ограничений. */
class CalendarDefaultSalesDepthRepoImpl @Inject constructor() : CalendarSalesDepthRepo {

    /**
     * The selection status is ignored, so both directions get the same full range.
     */
    override suspend fun getSalesDepth(
        allRange: NonEmptyRange<LocalDate>,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ): NonEmptyRange<LocalDate> = allRange
}
