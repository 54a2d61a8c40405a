/*
 * Listens to every transition of the details screen's state machine and turns chosen events into
 * analytics calls. A transition carries the event, the state before it (state) and the state after
 * it (updatedState). Clicks look up the clicked segment by id in the previous state and report it
 * with its list position. Init and Update compare both states to find segments that became bought.
 * Unmatched events send nothing.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.handlers

import javax.inject.Inject
import ru.torbetra.feed.mtp_details.presentation.details.analytics.MtpDetailsAnalytics
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent
import ru.torbetra.foundation.presentation.elm.Transition
import ru.torbetra.foundation.presentation.elm.TransitionListener

class MtpDetailsScreenAnalyticsHandler @Inject constructor(
	private val analytics: MtpDetailsAnalytics
) : TransitionListener {
	override fun onTransition(transition: Transition) {
		// This cast throws if the event is of another type, so the listener must only be attached
		// to this screen's store, whose states are cast the same way below.
		val rawEvent = transition.event as MtpDetailsEvent

		when (rawEvent) {
			is MtpDetailsEvent.Domain.Init -> handleMtpDetailsInit(
				prevState = transition.state as MtpDetailsScreenState,
				newState = transition.updatedState as MtpDetailsScreenState
			)

			is MtpDetailsEvent.Domain.Update -> handleOfferStateChange(
				prevState = transition.state as MtpDetailsScreenState,
				newState = transition.updatedState as MtpDetailsScreenState
			)

			is MtpDetailsEvent.Ui.SelectOffer -> handleOfferSegmentButtonClick(
				id = rawEvent.id,
				state = transition.state as MtpDetailsScreenState
			)

			is MtpDetailsEvent.Ui.ClickBuyNextTicketButton -> handleBuyNextTicketButtonClick(
				state = transition.state as MtpDetailsScreenState
			)

			is MtpDetailsEvent.Ui.TopBadgeClick -> handleTopInfoBadgeClick()
			is MtpDetailsEvent.Ui.OnMapOnTransferClick -> handleOnMapClick(rawEvent.id, transition.state as MtpDetailsScreenState)
			is MtpDetailsEvent.Ui.RatingsClick -> handleOfferSegmentRatingsClick(rawEvent.id, transition.state as MtpDetailsScreenState)
			is MtpDetailsEvent.Ui.RouteClick -> handleOfferSegmentRouteClick(rawEvent.id, transition.state as MtpDetailsScreenState)
			is MtpDetailsEvent.Ui.ServicesClick -> handleServicesClick(rawEvent.id, transition.state as MtpDetailsScreenState)
			is MtpDetailsEvent.Ui.OfferSegmentOptionClick -> handleOfferSegmentOptionClick(rawEvent, transition.state as MtpDetailsScreenState)
			else -> Unit
		}
	}

	private fun handleMtpDetailsInit(
		prevState: MtpDetailsScreenState,
		newState: MtpDetailsScreenState
	) {
		val offerSegments = newState.offerSegments
		val mtpOffer = newState.mtpOffer

		// The open event goes out before the bought-segment diff, so at init the impressions for
		// segments that are already bought follow the open event.
		analytics.sendMtpDetailsOpen(
			offerSegments = offerSegments,
			totalPrice = mtpOffer?.totalPrice
		)

		handleOfferStateChange(prevState, newState)
	}

	private fun handleOfferStateChange(
		prevState: MtpDetailsScreenState,
		newState: MtpDetailsScreenState
	) {
		// The two sets are compared by segment equality. For example, with 3 segments, previously
		// bought {A} and now bought {A, B}, the set removed is {B}. Since 2 ≠ 3, B reports both a
		// disabled button and a buy-next-ticket button impression.
		val bought = prevState.offerSegments.filter { it.offer.hasBought }.toSet()
		val newBought = newState.offerSegments.filter { it.offer.hasBought }.toSet()
		// Once every segment is bought, no next-ticket impression is sent. For an empty list this
		// is 0 == 0, but then removed is empty anyway.
		val isAllSegmentsBought = newBought.size == newState.offerSegments.size
		val removed = newBought - bought
		removed.forEach { offerSegment ->
			val index = newState.offerSegments.indexOf(offerSegment)
			analytics.sendDisabledButtonShown(offerSegment, index)
			if (!isAllSegmentsBought) analytics.sendBuyNextTicketButtonShown(offerSegment, index)
		}
	}

	private fun handleBuyNextTicketButtonClick(state: MtpDetailsScreenState) {
		// The next-ticket click is attributed to the first segment not yet bought. If all segments
		// are bought, nothing is sent.
		val nextTicket = state.offerSegments.find { !it.offer.hasBought } ?: return
		val index = state.offerSegments.indexOf(nextTicket)
		analytics.sendBuyNextTicketButtonClick(nextTicket, index)
	}

	private fun handleOfferSegmentOptionClick(
		rawEvent: MtpDetailsEvent.Ui.OfferSegmentOptionClick,
		state: MtpDetailsScreenState
	) {
		// An option click whose segment id is not in the list sends nothing.
		val offerWithIndex = state.offerSegments.getOfferWithIndexByIdOrNull(rawEvent.id) ?: return
		val index = offerWithIndex.index
		analytics.sendOptionClick(rawEvent.option, index)
	}

	private fun handleOfferSegmentRatingsClick(id: String, state: MtpDetailsScreenState) {
		val offerWithIndex = state.offerSegments.getOfferWithIndexByIdOrNull(id) ?: return
		val index = offerWithIndex.index
		val offer = offerWithIndex.value
		// The rating reported is the one in the previous state's offer.
		val rating = offer.offer.rating
		analytics.sendRatingsClick(offer, rating, index)
	}

	/**
	 * A route click is reported as a text-link button click.
	 */
	private fun handleOfferSegmentRouteClick(id: String, state: MtpDetailsScreenState) {
		val offerWithIndex = state.offerSegments.getOfferWithIndexByIdOrNull(id) ?: return
		val index = offerWithIndex.index
		val offer = offerWithIndex.value
		analytics.sendTextLinkButtonClick(offer, index)
	}

	/**
	 * Selecting an offer is reported as a buy button click.
	 */
	private fun handleOfferSegmentButtonClick(id: String, state: MtpDetailsScreenState) {
		val offerWithIndex = state.offerSegments.getOfferWithIndexByIdOrNull(id) ?: return
		analytics.sendBuyButtonClick(offerWithIndex.value, offerWithIndex.index)
	}

	private fun handleServicesClick(id: String, state: MtpDetailsScreenState) {
		val offerWithIndex = state.offerSegments.getOfferWithIndexByIdOrNull(id) ?: return
		analytics.sendServicesClick(offerWithIndex.value, offerWithIndex.index)
	}

	private fun handleTopInfoBadgeClick() {
		analytics.sendTopInfoBadgeClick()
	}

	private fun handleOnMapClick(id: Int, state: MtpDetailsScreenState) {
		// A transfer id with no match sends nothing.
		val transfer = state.findTransferWithIdOrNull(id) ?: return
		analytics.sendOnMapClick(transfer)
	}

	private fun List<MtpDetailsScreenState.OfferSegment>.getOfferWithIndexByIdOrNull(
		id: String
	): IndexedValue<MtpDetailsScreenState.OfferSegment>? {
		// When ids repeat, the first match wins. Returning null instead of an IndexedValue with -1
		// keeps a negative position out of every event.
		val index = indexOfFirst { it.offer.id == id }
		if (index < 0) return null
		return IndexedValue(index, get(index))
	}
}
