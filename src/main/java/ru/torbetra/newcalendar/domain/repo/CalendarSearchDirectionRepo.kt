/*
 * Which of the two dates (there or back) the next tap selects.
 */
package ru.torbetra.newcalendar.domain.repo

import kotlinx.coroutines.flow.Flow
import ru.torbetra.newcalendar.CalendarDirectionType

interface CalendarSearchDirectionRepo {
    val currentDirectionFlow: Flow<CalendarDirectionType>

    suspend fun getCurrentDirection(): CalendarDirectionType

    suspend fun setCurrentDirection(direction: CalendarDirectionType)
}
