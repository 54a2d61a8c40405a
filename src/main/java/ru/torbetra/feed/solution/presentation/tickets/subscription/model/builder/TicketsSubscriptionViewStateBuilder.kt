/*
 * Assembles the whole screen state from the four part builders and applies each user action to it.
 * Every action returns a copy with one part replaced by the matching part builder, so nothing here
 * changes the header or isInProgress. isSubscriptionButtonEnabled is recomputed from the new parts
 * each time it is read.
 */
package ru.torbetra.feed.solution.presentation.tickets.subscription.model.builder

import javax.inject.Inject
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.TicketsSubscriptionViewState
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.formatter.TicketsSubscriptionHeaderFormatter
import ru.torbetra.feed.solution.presentation.tickets.subscription.model.items.TicketsSubscriptionTransportItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TicketsSubscriptionViewStateBuilder @Inject constructor(
	private val headerFormatter: TicketsSubscriptionHeaderFormatter,
	private val transportItemsBuilder: TicketsSubscriptionTransportItemsBuilder,
	private val notificationsStateBuilder: TicketsSubscriptionNotificationsStateBuilder,
	private val nextMonthOffersCheckBoxViewStateBuilder: TicketsSubscriptionNextMonthOffersCheckBoxViewStateBuilder,
) {

	/**
	 * The header is formatted only here, and the first state has no request in progress.
	 */
	fun buildInitial(): TicketsSubscriptionViewState = TicketsSubscriptionViewState(
		headerText = headerFormatter.format(),
		transportItems = transportItemsBuilder.buildInitial(),
		nextMonthOffersCheckBoxState = nextMonthOffersCheckBoxViewStateBuilder.buildInitial(),
		notificationsState = notificationsStateBuilder.buildInitial(),
		isInProgress = false,
	)

	/**
	 * The part builder finds the tapped row by its transport among the current rows.
	 */
	fun toggleTransport(state: TicketsSubscriptionViewState, item: TicketsSubscriptionTransportItem) =
		state.copy(transportItems = transportItemsBuilder.toggle(state.transportItems, item))

	fun toggleNextMonthOffers(state: TicketsSubscriptionViewState) =
		state.copy(nextMonthOffersCheckBoxState = nextMonthOffersCheckBoxViewStateBuilder.toggle(state.nextMonthOffersCheckBoxState))

	/**
	 * The e-mail text is used only when notifications are turned on, to validate what is already
	 * typed, and it is ignored when they are turned off.
	 */
	fun toggleNotifications(state: TicketsSubscriptionViewState, email: String) =
		state.copy(notificationsState = notificationsStateBuilder.toggleNotifications(state.notificationsState, email))

	fun toggleAgreement(state: TicketsSubscriptionViewState) =
		state.copy(notificationsState = notificationsStateBuilder.toggleAgreement(state.notificationsState))

	/**
	 * While notifications are unchecked, the state comes back unchanged, so an address typed then
	 * is validated only when they are turned on.
	 */
	fun updateEmail(state: TicketsSubscriptionViewState, email: String) =
		state.copy(notificationsState = notificationsStateBuilder.updateEmail(state.notificationsState, email))
}
