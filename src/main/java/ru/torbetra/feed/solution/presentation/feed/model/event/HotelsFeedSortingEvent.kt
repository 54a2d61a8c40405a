/*
 * Both sorting events carry a sort type that is readable through the common interface.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import ru.torbetra.feed.hotels.core.domain.model.sort.HotelOffersSortOrder

/** Events of the hotels feed's offers sorting. */
sealed interface HotelsFeedSortingEvent : HotelsFeedEvent {

	/**
	 * Both cases override this, so code can read the sort type without checking which case it has.
	 */
	val sorting: HotelOffersSortOrder.Type

	/**
	 * HotelsFeedEventHandler answers this by opening the sorting picker for hotels.
	 */
	data class OnCurrentSortingClicked(override val sorting: HotelOffersSortOrder.Type) : HotelsFeedSortingEvent

	data class OnNewSortingChosen(override val sorting: HotelOffersSortOrder.Type) : HotelsFeedSortingEvent
}
