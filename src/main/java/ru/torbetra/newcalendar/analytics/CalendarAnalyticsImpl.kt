/*
 * Implements the calendar analytics contract by forwarding each call unchanged to the user-way
 * reporter, with one instance per screen scope. It adds no logic of its own, so the content of
 * every event is decided by the reporter it delegates to.
 */
package ru.torbetra.newcalendar.analytics

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.newcalendar.analytics.userway.CalendarUserWayAnalytics
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus

@ScreenScope
internal class CalendarAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: CalendarUserWayAnalytics,
) : CalendarAnalytics {

    override fun sendAutomaticallyCloseEvent(
        selectedPrice: Calendar.Price?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        userWayAnalytics.sendAutomaticallyCloseEvent(selectedPrice, dateSelectionStatus)
    }

    /**
     * The parameter is named price here but receives the whole selection-price object, which is
     * passed through as is.
     */
    override fun sendClickChooseDateButtonEvent(
        price: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        userWayAnalytics.sendClickChooseDateButtonEvent(price, dateSelectionStatus)
    }

    override fun sendClickCloseEvent() {
        // The close click carries no selection or price data; the reporter sends only the product.
        userWayAnalytics.sendClickCloseCalendarEvent()
    }

    override fun sendSwipeDownCloseEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        userWayAnalytics.sendSwipeDownCloseCalendarEvent(selectionPrices, dateSelectionStatus)
    }

    override fun sendDateSelectEvent(
        prices: Prices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
        changedDate: LocalDate,
    ) {
        userWayAnalytics.sendDateSelectEvent(prices, dateSelectionStatus, changedDate)
    }

    override fun sendClearDatesEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        // The argument order is swapped relative to this method's parameters because the reporter
        // takes the status first.
        userWayAnalytics.sendClearDatesEvent(dateSelectionStatus, selectionPrices)
    }
}
