/*
 * The train tickets hope screen: a header, the car types to wait seats in, the seat types (shown
 * only for car types that have them), the passengers count, the subscribe button and the result
 * dialog of a subscription.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopePassengersCount
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeCarTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items.TrainTicketsHopeSeatTypeItem
import ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog.TrainTicketsHopeSubscriptionResultDialogState
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySetOrNull
import ru.torbetra.foundation.presentation.model.TextUiModel

data class TrainTicketsHopeViewState(
	val headerText: TextUiModel,
	val carTypesState: CarTypesState,
	val seatTypesState: SeatTypesState,
	val passengersState: PassengersState,
	val isSubscriptionButtonAvailable: Boolean,
	val subscriptionResultState: TrainTicketsHopeSubscriptionResultDialogState?,
) {

	data class CarTypesState(
		val items: NonEmptyList<TrainTicketsHopeCarTypeItem>,
	) {
		/** Every car type on offer, chosen or not. */
		val carTypes: NonEmptySet<CarType>
			get() = items.map { item -> item.carType }.toNonEmptySetOrNull()!!

		/** The chosen car types; null when none is chosen. */
		val chosenCarTypes: NonEmptySet<CarType>?
			get() = items.filter { item -> item.isChosen }.map { item -> item.carType }.toNonEmptySetOrNull()
	}

	sealed interface SeatTypesState {

		data object Gone : SeatTypesState

		data class Visible(
			val caption: TextUiModel,
			val activeType: TrainTicketsHopeSeatType,
			val availableTypes: NonEmptyList<TrainTicketsHopeSeatTypeItem>,
		) : SeatTypesState {

			val chosen: TrainTicketsHopeSeatType
				get() = activeType

			val items: NonEmptyList<TrainTicketsHopeSeatTypeItem>
				get() = availableTypes
		}
	}

	data class PassengersState(
		val maxCountText: TextUiModel,
		val displayedCount: TextUiModel,
		val passengersCount: TrainTicketsHopePassengersCount,
	) {
		val count: TrainTicketsHopePassengersCount
			get() = passengersCount

		val currentCountText: TextUiModel
			get() = displayedCount

		val isDecreasingEnabled: Boolean
			get() = passengersCount.value > TrainTicketsHopePassengersCount.MIN_COUNT

		val isIncreasingEnabled: Boolean
			get() = passengersCount.value < passengersCount.maxCount
	}
}
