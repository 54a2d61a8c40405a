/*
 * Builds the calendar's weekend dates as a flow: every Saturday and Sunday of the full dates
 * range, corrected by the date-type repository. The default set is read from the range repository
 * only when the flow is collected. Combine then re-emits whenever date types change.
 */
package ru.torbetra.newcalendar.domain.interactor

import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import ru.torbetra.newcalendar.domain.repo.CalendarDateTypeRepo
import ru.torbetra.newcalendar.domain.repo.CalendarDatesRangeRepo
import ru.torbetra.newcalendar.extensions.daysIterable

class CalendarWeekendsInteractor @Inject constructor(
    private val dateRangeRepo: CalendarDatesRangeRepo,
    private val dateTypeRepo: CalendarDateTypeRepo
) {

    suspend fun getWeekendsFlow(): Flow<Set<LocalDate>> {
        val defaultWeekendsFlow = defaultsWeekendsFlow()

        // Extra weekends are added before working days are removed, so a date listed in both ends
        // up a working day; null date types leave the defaults as they are.
        return combine(defaultWeekendsFlow, dateTypeRepo.getDateTypesFlow()) { weekends, dateTypes ->
            if (dateTypes == null) weekends
            else (weekends + dateTypes.weekends) - dateTypes.workingDays
        }
    }

    // Saturdays and Sundays within the whole dates range, emitted once
    private suspend fun defaultsWeekendsFlow(): Flow<Set<LocalDate>> = flow {
        val dates = dateRangeRepo.getAllDatesRangeData()
        emit(
            dates.allDatesRange.daysIterable()
                .filterTo(LinkedHashSet()) { it.dayOfWeek == DayOfWeek.SATURDAY || it.dayOfWeek == DayOfWeek.SUNDAY }
        )
    }
}
