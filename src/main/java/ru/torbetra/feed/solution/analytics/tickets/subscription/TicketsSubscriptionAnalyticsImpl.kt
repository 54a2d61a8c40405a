/*
 * Turns subscription-screen view state into calls on the injected user-way analytics, which does
 * all the sending. Screen and result events are passed through unchanged. Each toggle handler
 * receives the state from before the click and reports the value the control will have after it,
 * usually by inverting that state. Callers must therefore invoke the toggle methods before the
 * view state is updated.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.tickets.subscription.userway.TicketsSubscriptionUserWayAnalytics
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.models.Product

class TicketsSubscriptionAnalyticsImpl @Inject constructor(
    private val userWayAnalytics: TicketsSubscriptionUserWayAnalytics
) : TicketsSubscriptionAnalytics {

    override fun sendScreenDisplayingEvent(
        preCheckedTransport: Product.Transport,
        geoPointsPair: GeoPointsPair?,
        departureDate: LocalDate,
        returnDate: LocalDate?
    ) {
        userWayAnalytics.sendScreenDisplayingEvent(preCheckedTransport, geoPointsPair, departureDate, returnDate)
    }

    override fun sendNextMonthOffersToggledEvent(
        viewState: TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState
    ) {
        // The event carries the state after the toggle; nothing is sent while the checkbox is hidden
        val isChecked = when (viewState) {
            TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState.Invisible -> null
            is TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState.Visible -> !viewState.isChecked
        } ?: return
        userWayAnalytics.sendNextMonthOffersToggledEvent(isChecked)
    }

    /**
     * Reports the email state after the tap: a Checked notifications state yields false and
     * Unchecked yields true.
     */
    override fun sendEmailToggledEvent(viewState: TicketsSubscriptionViewState.NotificationsViewState) {
        val isChecked = when (viewState) {
            is TicketsSubscriptionViewState.NotificationsViewState.Checked -> false
            TicketsSubscriptionViewState.NotificationsViewState.Unchecked -> true
        }
        userWayAnalytics.sendEmailToggledEvent(isChecked)
    }

    /**
     * An Unchecked state always reports true; for Checked the new agreement value is the inverse
     * of the current one, so an accepted agreement is reported as false.
     */
    override fun sendAgreementToggledEvent(viewState: TicketsSubscriptionViewState.NotificationsViewState) {
        val isChecked = when (viewState) {
            TicketsSubscriptionViewState.NotificationsViewState.Unchecked -> true
            is TicketsSubscriptionViewState.NotificationsViewState.Checked -> !viewState.isAgreementAccepted
        }
        userWayAnalytics.sendAgreementToggledEvent(isChecked)
    }

    /**
     * The item still holds its pre-click value, so a checked transport is reported as unchecked,
     * and the reverse.
     */
    override fun sendTransportToggledEvent(transportItem: TicketsSubscriptionTransportItem) {
        val isChecked = transportItem.isChecked
        userWayAnalytics.sendTransportToggledEvent(transportItem.transport, isChecked.not())
    }

    /**
     * Forwards the subscription outcome as given; the checked transports and the isSuccessful flag
     * are not altered here.
     */
    override fun sendSubscriptionResultEvent(
        checkedTransports: Set<Product.Transport>,
        geoPointsPair: GeoPointsPair?,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        isSuccessful: Boolean
    ) {
        userWayAnalytics.sendSubscriptionResultEvent(checkedTransports, geoPointsPair, departureDate, returnDate, isSuccessful)
    }
}
