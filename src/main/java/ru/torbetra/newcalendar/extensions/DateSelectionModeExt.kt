/*
 * The direction that a date selection mode opens the calendar with.
 */
package ru.torbetra.newcalendar.extensions

import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.CalendarDirectionType

internal val CalendarConfig.DateSelectionMode.direction: CalendarDirectionType
    get() = when (this) {
        is CalendarConfig.DateSelectionMode.Both -> direction
    }
