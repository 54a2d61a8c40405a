package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/** A car type to wait seats in; with a single car type on offer it can't be unchosen. */
data class TrainTicketsHopeCarTypeItem(
	val name: TextUiModel,
	val isChosen: Boolean,
	val isMultiple: Boolean,
	val carType: CarType,
) : ListItem
