/*
 * Maps calendar dialog output to form input events. A one-way pick, a pick with both dates, or a
 * dismissal each become their matching event, and a dismissal becomes the generic dialog-dismiss
 * event.
 */
package ru.torbetra.new_search.contract

import ru.torbetra.newcalendar.CalendarOutput

fun CalendarOutput.toEvent(): NewSearchFormSolutionInput = when (this) {
    is CalendarOutput.SelectedDate.Forward -> NewSearchFormSolutionInput.Calendar.OnForwardDateSelected(date)
    is CalendarOutput.SelectedDate.Both -> NewSearchFormSolutionInput.Calendar.OnBothDateSelected(
        forwardDate = forwardDate,
        backwardDate = backwardDate
    )

    is CalendarOutput.Dismiss -> NewSearchFormSolutionInput.DismissDialog
}
