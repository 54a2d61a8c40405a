/*
 * A list row for one seat type to wait for: its display name, whether it is chosen, and the seat
 * type itself.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.model.items

import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSeatType
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel

/** A seat type to wait for. */
data class TrainTicketsHopeSeatTypeItem(
	val name: TextUiModel,
	val isChosen: Boolean,
	val type: TrainTicketsHopeSeatType,
) : ListItem {

	/**
	 * Returns the same value as type, so either name reads one field.
	 */
	val seatType: TrainTicketsHopeSeatType
		get() = type
}
