/*
 * The filters that the calendar offers for its prices.
 */
package ru.torbetra.newcalendar.domain.repo

import ru.torbetra.newcalendar.domain.model.Calendar

interface CalendarFiltersRepo {
    suspend fun getFilters(): Calendar.Filters
}
