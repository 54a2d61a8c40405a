/*
 * Builds the settings of the (old) calendar from what the search form holds.
 */
package ru.torbetra.search.data.mapper

import ru.torbetra.calendar.domain.model.CalendarConfig
import ru.torbetra.search.domain.model.CalendarData

interface CalendarConfigConverter {

    fun convert(data: CalendarData): CalendarConfig
}
