/*
 * Builds user-way analytics events for calendar actions and passes them to sendEvent. Each public
 * method turns the selection status into optional forward and backward dates and wraps dates and
 * prices in parameter objects. Most events also get the configured product. A missing date or
 * price becomes a null parameter instead of being left out of the event.
 */
package ru.torbetra.newcalendar.analytics.userway

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.analytics.api.UserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.newcalendar.CalendarConfig
import ru.torbetra.newcalendar.analytics.userway.events.CalendarAutomaticallyCloseUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.CalendarClickChooseDateButtonUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.CalendarCloseClickUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.CalendarDateSelectUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.CalendarDatesClearClickUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.CalendarSwipeDownCloseUserWayEvent
import ru.torbetra.newcalendar.analytics.userway.events.params.DateTimeUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.PriceUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.ProductUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.SelectionStatusUserWayParam
import ru.torbetra.newcalendar.analytics.userway.events.params.asUserWayParam
import ru.torbetra.newcalendar.domain.model.Calendar
import ru.torbetra.newcalendar.domain.model.Prices
import ru.torbetra.newcalendar.domain.model.selection.CalendarDateSelectionStatus
import ru.torbetra.newcalendar.domain.model.selection.backwardDate
import ru.torbetra.newcalendar.domain.model.selection.forwardDate
import ru.torbetra.newcalendar.domain.model.selection.dates

@ScreenScope
internal class CalendarUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    private val config: CalendarConfig,
) : UserWayAnalytics {

    fun sendAutomaticallyCloseEvent(
        selectedPrice: Calendar.Price?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        // dates yields a nullable forward and backward pair, and either date may be null. Each
        // date is wrapped only when it is present.
        val (forwardDate, backwardDate) = dateSelectionStatus.dates
        // Unlike the other events, this one carries no product or selection-status parameter.
        sendEvent(
            CalendarAutomaticallyCloseUserWayEvent(
                selectedPrice = selectedPrice?.let { PriceUserWayParam(it) },
                forwardDate = forwardDate?.let { DateTimeUserWayParam(it) },
                backwardDate = backwardDate?.let { DateTimeUserWayParam(it) },
            ),
        )
    }

    fun sendClickChooseDateButtonEvent(
        price: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        val (forwardDate, backwardDate) = dateSelectionStatus.dates
        // The price comes from the selection prices' dateSelectionPrice. It is null when either
        // the prices or that field is absent.
        sendEvent(
            CalendarClickChooseDateButtonUserWayEvent(
                productUserWayParam = ProductUserWayParam(config.product),
                forwardDate = forwardDate?.let { DateTimeUserWayParam(it) },
                backwardDate = backwardDate?.let { DateTimeUserWayParam(it) },
                selectionStatus = SelectionStatusUserWayParam(dateSelectionStatus),
                selectedPrice = price?.dateSelectionPrice?.let(::PriceUserWayParam),
            ),
        )
    }

    fun sendClickCloseCalendarEvent() {
        sendEvent(
            CalendarCloseClickUserWayEvent(
                productUserWayParam = ProductUserWayParam(config.product),
            ),
        )
    }

    fun sendSwipeDownCloseCalendarEvent(
        selectionPrices: Calendar.SelectionPrices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
    ) {
        val (forwardDate, backwardDate) = dateSelectionStatus.dates
        sendEvent(
            CalendarSwipeDownCloseUserWayEvent(
                productUserWayParam = ProductUserWayParam(config.product),
                selectedPrice = selectionPrices?.dateSelectionPrice?.let(::PriceUserWayParam),
                forwardDate = forwardDate?.let { DateTimeUserWayParam(it) },
                backwardDate = backwardDate?.let { DateTimeUserWayParam(it) },
                selectionStatus = SelectionStatusUserWayParam(dateSelectionStatus),
            ),
        )
    }

    fun sendDateSelectEvent(
        prices: Prices?,
        dateSelectionStatus: CalendarDateSelectionStatus,
        changedDate: LocalDate,
    ) {
        // A date is kept only if the changed date equals it. For example, with forward 10 May and
        // backward 15 May, a change on 15 May gives a null selectedForwardDate and a
        // selectedBackward of 15 May. If both dates are the same day, both are kept.
        val selectedForwardDate = getSelectedDateIfEqualsOrNull(changedDate, dateSelectionStatus.forwardDate)
        val selectedBackward = getSelectedDateIfEqualsOrNull(changedDate, dateSelectionStatus.backwardDate)
        // Missing prices fall back to empty maps, so the lookup below returns null instead of
        // failing.
        val forwardPrices = prices?.forward ?: emptyMap()
        val backwardPrices = prices?.backward ?: emptyMap()
        // The changed date is expected to be one of the selected dates
        val (dateGroupPriceList, selectedDatePrice) = if (selectedForwardDate != null) {
            // Forward wins when the changed date matches both dates, so the forward map and its
            // price are the ones reported.
            forwardPrices to forwardPrices[selectedForwardDate]
        } else {
            // If the changed date matches neither selected date, this throws
            // IllegalStateException. Callers must therefore pass a date that is already in the
            // selection status.
            backwardPrices to backwardPrices[selectedBackward ?: throw IllegalStateException()]
        }
        // The whole price map of the matched direction is sent as the group list, not just the
        // selected price. selectedPrice may be null when that date has no entry.
        sendEvent(
            CalendarDateSelectUserWayEvent(
                productUserWayParam = ProductUserWayParam(config.product),
                prices = dateGroupPriceList,
                selectedPrice = selectedDatePrice,
                forwardDate = selectedForwardDate?.asUserWayParam(),
                backwardDate = selectedBackward?.asUserWayParam(),
            ),
        )
    }

    /**
     * This method takes the status before the prices, the reverse of the other methods.
     */
    fun sendClearDatesEvent(
        dateSelectionStatus: CalendarDateSelectionStatus,
        selectionPrices: Calendar.SelectionPrices?,
    ) {
        val (forwardDate, backwardDate) = dateSelectionStatus.dates
        sendEvent(
            CalendarDatesClearClickUserWayEvent(
                productUserWayParam = ProductUserWayParam(config.product),
                forwardDate = forwardDate?.let { DateTimeUserWayParam(it) },
                backwardDate = backwardDate?.let { DateTimeUserWayParam(it) },
                selectedPrice = selectionPrices?.dateSelectionPrice?.let(::PriceUserWayParam),
            ),
        )
    }

    /**
     * Returns changedDate only when it equals date. A null date never matches, since changedDate
     * is non-null.
     */
    private fun getSelectedDateIfEqualsOrNull(changedDate: LocalDate, date: LocalDate?): LocalDate? {
        return if (changedDate == date) changedDate else null
    }
}
