/*
 * The other date of a round trip: after the departure the return is picked, and the other way
 * round.
 */
package ru.torbetra.newcalendar.domain.model

import ru.torbetra.newcalendar.CalendarDirectionType

fun CalendarDirectionType.getOpposite(): CalendarDirectionType = when (this) {
    CalendarDirectionType.FORWARD -> CalendarDirectionType.BACKWARD
    CalendarDirectionType.BACKWARD -> CalendarDirectionType.FORWARD
}
