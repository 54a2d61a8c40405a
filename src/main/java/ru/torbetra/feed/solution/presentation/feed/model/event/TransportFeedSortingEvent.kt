package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TransportOffersSorting

/** Events of a transport feed's offers sorting. */
sealed interface TransportFeedSortingEvent : TransportFeedEvent {

	val sorting: TransportOffersSorting<*>

	/** The current sorting was tapped, to choose another. */
	data class OnCurrentSortingClicked(override val sorting: TransportOffersSorting<*>) : TransportFeedSortingEvent

	data class OnNewSortingChosen(override val sorting: TransportOffersSorting<*>) : TransportFeedSortingEvent
}
