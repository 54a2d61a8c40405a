/*
 * Lists the analytics events for the strip of nearby departure dates: showing it, tapping a date,
 * opening the calendar, picking a date in it, and scrolling. Every event carries the
 * TransportFeedNearbyDates it concerns.
 */
package ru.torbetra.feed.solution.analytics.feed

import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

interface FeedNearbyDatesAnalytics {

	fun sendNearbyDatesAreDisplayedEvent(nearbyDates: TransportFeedNearbyDates)

	fun sendClickOnNearbyDateEvent(
		date: LocalDate,
		nearbyDates: TransportFeedNearbyDates
	)

	fun sendOnCalendarClickedInNearbyDatesEvent(nearbyDates: TransportFeedNearbyDates)

	/**
	 * Passenger counts come as a non-empty map keyed by passenger type, so at least one entry is
	 * always present.
	 */
	fun sendClickedOnDateInCalendarEvent(
		nearbyDates: TransportFeedNearbyDates,
		departureDate: LocalDate,
		passengersCount: NonEmptyMap<PassengerType, Int>
	)

	/**
	 * Only the Horizontal scroll direction is accepted, matching a strip that scrolls sideways.
	 */
	fun sendNearbyDatesScrolledEvent(
		scrollDirection: ListScrollDirection.Horizontal,
		nearbyDates: TransportFeedNearbyDates
	)
}
