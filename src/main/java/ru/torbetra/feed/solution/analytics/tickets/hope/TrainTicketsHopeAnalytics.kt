/*
 * Declares the analytics calls the train tickets hope screen makes: closing the screen, tapping
 * subscribe, toggling a car type, changing passengers, choosing a seat type and closing the
 * subscription result.
 */
package ru.torbetra.feed.solution.analytics.tickets.hope

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.TrainTicketsHopeViewState

interface TrainTicketsHopeAnalytics {

	fun sendScreenCloseClickEvent()

	fun sendSubscriptionButtonClickEvent(state: TrainTicketsHopeViewState)

	/**
	 * Takes the current view state together with the toggled car type and its new chosen flag.
	 */
	fun sendCarTypeToggleEvent(state: TrainTicketsHopeViewState, carType: Voyage.TrainTrip.Car.CarType, isChosen: Boolean)

	fun sendPassengersChangeEvent(action: TrainTicketsHopePassengersChangeAction)

	fun sendSelectSeatTypeEvent(seatType: TrainTicketsHopeSeatType)

	/**
	 * The outcome is passed as a flag, so both success and failure go through this one call.
	 */
	fun sendSubscriptionResultCloseClick(isSuccessful: Boolean)
}
