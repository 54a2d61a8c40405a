/*
 * Produces selection prices for the calendar from a stream of date selection statuses passed in by
 * the caller, with a StateFlow holding the latest cached value.
 */
package ru.torbetra.newcalendar.domain.repo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

interface CalendarSelectionPricesRepo {
    val cachedFlow: StateFlow<Calendar.SelectionPrices?>

    suspend fun getPricesFlow(
        statusFlow: Flow<CalendarDateSelectionStatus>
    ): Flow<Calendar.SelectionPrices?>
}
