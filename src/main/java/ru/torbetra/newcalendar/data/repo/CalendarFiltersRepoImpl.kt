/*
 * The calendar has no filters of its own to load, so it answers the one Filters value.
 */
package ru.torbetra.newcalendar.data.repo

import javax.inject.Inject
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.repo.CalendarFiltersRepo

class CalendarFiltersRepoImpl @Inject constructor() : CalendarFiltersRepo {
    override suspend fun getFilters(): Calendar.Filters = Calendar.Filters
}
