/*
 * Closed set of user actions on the calendar screen. Only a date click carries data: the tapped
 * date item, held in an inline value class.
 */
package ru.torbetra.newcalendar.presentation.model

import kotlin.jvm.JvmInline
import ru.torbetra.newcalendar.presentation.model.items.CalendarDateItem

internal sealed interface CalendarUserEvent {

    @JvmInline
    value class OnDateClicked(val dateItem: CalendarDateItem) : CalendarUserEvent

    data object OnCloseClicked : CalendarUserEvent

    data object OnClearDateClicked : CalendarUserEvent

    data object OnScreenSwipedDown : CalendarUserEvent

    data object OnFooterButtonClicked : CalendarUserEvent
}
