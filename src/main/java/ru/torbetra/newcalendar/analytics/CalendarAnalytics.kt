/*
 * Contract for reporting calendar user actions to analytics: closing (automatically, by the close
 * button or by swipe down), confirming with the choose-date button, selecting a date and clearing
 * dates. Most calls take the current selection status so the report can carry the chosen dates.
 * Price arguments are nullable, so an event may be sent without prices.
 */
package ru.torbetra.newcalendar.analytics

import org.threeten.bp.LocalDate

import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

interface CalendarAnalytics {

    fun sendAutomaticallyCloseEvent(
        selectedPrice: Calendar.Price?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    )

    fun sendClickChooseDateButtonEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    )

    fun sendClickCloseEvent()

    fun sendSwipeDownCloseEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    )

    fun sendDateSelectEvent(
        prices: Prices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
        changedDate: LocalDate,
    )

    fun sendClearDatesEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    )
}
