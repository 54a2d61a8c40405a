/*
 * Declares the analytics calls of the tickets subscription screen: showing it, toggling next-month
 * offers, email, agreement and a transport, and reporting the subscription result.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.models.Product

interface TicketsSubscriptionAnalytics {

	/**
	 * The geo points pair and the return date are nullable, so callers pass null when either is
	 * missing; the departure date is always required.
	 */
	fun sendScreenDisplayingEvent(preCheckedTransport: Product.Transport, geoPointsPair: GeoPointsPair?, departureDate: LocalDate, returnDate: LocalDate?)

	fun sendNextMonthOffersToggledEvent(viewState: TicketsSubscriptionViewState.NextMonthOffersCheckBoxViewState)

	fun sendEmailToggledEvent(viewState: TicketsSubscriptionViewState.NotificationsViewState)

	fun sendAgreementToggledEvent(viewState: TicketsSubscriptionViewState.NotificationsViewState)

	fun sendTransportToggledEvent(transportItem: TicketsSubscriptionTransportItem)

	/**
	 * The checked transports come as a set, so the same transport cannot be reported twice. The
	 * result flag covers both outcomes in one call.
	 */
	fun sendSubscriptionResultEvent(checkedTransports: Set<Product.Transport>, geoPointsPair: GeoPointsPair?, departureDate: LocalDate, returnDate: LocalDate?, isSuccessful: Boolean)
}
