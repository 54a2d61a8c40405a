/*
 * Holds a forward and a backward date, each possibly absent, with an enabled flag and its
 * direction.
 */
package ru.torbetra.newcalendar.domain.model

import org.threeten.bp.LocalDate
import ru.torbetra.newcalendar.CalendarDirectionType

data class CalendarDirectionDates(
    val forward: Date,
    val backward: Date,
) {
    data class Date(
        val value: LocalDate?,
        val isEnabled: Boolean,
        val direction: CalendarDirectionType,
    )
}
