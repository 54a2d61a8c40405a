/*
 * Declares a source that streams the calendar's date types through a suspend call.
 */
package ru.torbetra.newcalendar.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.newcalendar.domain.model.DateTypes

interface CalendarDateTypeRepo {
    suspend fun getDateTypesFlow(): Flow<DateTypes?>
}
