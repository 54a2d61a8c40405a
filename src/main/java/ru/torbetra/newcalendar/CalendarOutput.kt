/*
 * Results the calendar returns: a dismissal without a date, or a selection of one forward date or
 * a forward and backward pair.
 */
package ru.torbetra.newcalendar

import kotlin.jvm.JvmInline

import org.threeten.bp.LocalDate

sealed interface CalendarOutput {

    data object Dismiss : CalendarOutput

    sealed interface SelectedDate : CalendarOutput {
        @JvmInline
        value class Forward(val date: LocalDate) : SelectedDate
        data class Both(val forwardDate: LocalDate, val backwardDate: LocalDate) : SelectedDate
    }
}
