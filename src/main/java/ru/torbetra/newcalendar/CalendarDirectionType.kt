/*
 * Which date of a round trip the new calendar is picking: the departure (forward) or the return
 * (backward) one.
 */
package ru.torbetra.newcalendar

enum class CalendarDirectionType {
    FORWARD, BACKWARD
}
