/*
 * Converts a both-dates Selected status into the calendar's output value, copying its forward and
 * backward dates unchanged.
 */
package ru.torbetra.newcalendar.presentation.model.ext

import ru.torbetra.newcalendar.CalendarOutput
import ru.torbetra.newcalendar.domain.model.selection.CalendarBothDatesSelectionStatus

fun CalendarBothDatesSelectionStatus.Selected.asOutput(): CalendarOutput.SelectedDate.Both =
    CalendarOutput.SelectedDate.Both(
        forwardDate = forwardDate,
        backwardDate = backwardDate
    )
