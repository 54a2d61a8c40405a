/*
 * The interface is sealed, so handlers can match every nearby-dates event exhaustively.
 * Single-value cases are inline value classes, while OnScrolled pairs the shown dates with the
 * scroll direction.
 */
package ru.torbetra.feed.solution.presentation.feed.model.event

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.feed.solution.presentation.feed.model.item.nearbydates.TransportFeedNearbyDateItem

/** Events of a transport feed's nearby-dates block. */
sealed interface TransportFeedNearbyDatesEvent : TransportFeedEvent {

	/**
	 * Has no data, so a single shared object serves every tap.
	 */
	object OnCalendarClicked : TransportFeedNearbyDatesEvent

	/**
	 * Carries the tapped date's item, not a bare date.
	 */
	@JvmInline
	value class OnDateClicked(val value: TransportFeedNearbyDateItem) : TransportFeedNearbyDatesEvent

	/**
	 * Carries the whole nearby-dates model that was shown.
	 */
	@JvmInline
	value class OnDisplayed(val value: TransportFeedNearbyDates) : TransportFeedNearbyDatesEvent

	/**
	 * A data class because it holds two values; the direction is restricted to the horizontal kind
	 * of ListScrollDirection.
	 */
	data class OnScrolled(
		val nearbyDates: TransportFeedNearbyDates,
		val scrollDirection: ListScrollDirection.Horizontal,
	) : TransportFeedNearbyDatesEvent

	/** A date was chosen in the calendar that the nearby-dates block opened. */
	@JvmInline
	value class OnDateInCalendarClicked(val date: LocalDate) : TransportFeedNearbyDatesEvent
}
