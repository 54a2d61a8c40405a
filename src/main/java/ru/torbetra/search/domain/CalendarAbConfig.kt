/*
 * Which calendar the form opens, with that calendar's settings.
 */
package ru.torbetra.search.domain

import ru.torbetra.calendar.domain.model.CalendarConfig

sealed class CalendarAbConfig {

    data class New(val value: ru.torbetra.newcalendar.CalendarConfig) : CalendarAbConfig()

    data class Old(val value: CalendarConfig) : CalendarAbConfig()
}
