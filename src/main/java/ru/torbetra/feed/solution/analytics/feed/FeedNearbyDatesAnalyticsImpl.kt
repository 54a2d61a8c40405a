/*
 * Forwards nearby-dates feed analytics to the user-way tracker, mostly as direct pass-throughs.
 * The "displayed" event is the exception: it is sent at most once per transport and filter
 * combination, tracked through the search-scope single-event manager. The key is a per-transport
 * marker class, and the current filters are the payload. When the filters change for the same
 * transport, the old mark is cleared and the event can fire again. The same tracker is also handed
 * to the base class as its only member.
 */
package ru.torbetra.feed.solution.analytics.feed

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.solution.analytics.feed.userway.FeedNearbyDatesUserWayAnalytics
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

class FeedNearbyDatesAnalyticsImpl @Inject constructor(
    private val userWay: FeedNearbyDatesUserWayAnalytics,
    private val singleEventManager: SearchScopeSingleAnalyticEventManager,
) : AbsFeedAnalytics(setOf(userWay)), FeedNearbyDatesAnalytics {

    override fun sendClickOnNearbyDateEvent(
        date: LocalDate,
        nearbyDates: TransportFeedNearbyDates,
    ) {
        userWay.sendClickOnNearbyDateEvent(date, nearbyDates)
    }

    override fun sendNearbyDatesScrolledEvent(
        scrollDirection: ListScrollDirection.Horizontal,
        nearbyDates: TransportFeedNearbyDates,
    ) {
        // The user-way method takes nearbyDates first and the direction second, the reverse of
        // this method's parameter order.
        userWay.sendNearbyDatesScrolledEvent(nearbyDates, scrollDirection)
    }

    override fun sendNearbyDatesAreDisplayedEvent(nearbyDates: TransportFeedNearbyDates) {
        val transport = nearbyDates.transport
        // Nothing is reported until the dates are fetched. For example, if Train was already
        // marked with filters F, a second call with F is skipped, while a call with filters G
        // passes.
        val isDisplayingEventNotSent = nearbyDates.isFetched &&
            !isDisplayingEventSent(transport, nearbyDates.filters)
        if (isDisplayingEventNotSent) {
            // сбрасываем отметку для транспорта независимо от фильтров,
            // затем отмечаем событие с текущими фильтрами
            singleEventManager.markEventAsNotSentIgnoringPayload(getMarkerEventForTransport(transport))
            singleEventManager.markEventAsSent(
                getMarkerEventForTransport(transport),
                nearbyDates.filters,
            )
            // The event is marked as sent before it is dispatched, so a repeated call with the
            // same transport and filters finds the mark and does nothing.
            userWay.sendNearbyDatesAreDisplayedEvent(nearbyDates)
        }
    }

    override fun sendClickedOnDateInCalendarEvent(
        nearbyDates: TransportFeedNearbyDates,
        departureDate: LocalDate,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ) {
        userWay.sendClickedOnNearbyDateInCalendarEvent(
            nearbyDates,
            departureDate,
            passengersCount,
        )
    }

    override fun sendOnCalendarClickedInNearbyDatesEvent(
        nearbyDates: TransportFeedNearbyDates,
    ) {
        userWay.sendOnCalendarClickedInNearbyDatesEvent(nearbyDates)
    }

    private fun isDisplayingEventSent(
        transport: Product.Transport,
        filtersPayload: List<PricesCalendarFilter>,
    ): Boolean {
        return singleEventManager.checkIfEventSent(
            getMarkerEventForTransport(transport),
            filtersPayload,
        )
    }

    /**
     * Because this `when` is used as a value, it must cover every transport, so a new transport
     * will not compile until it gets its own marker here.
     */
    private fun getMarkerEventForTransport(transport: Product.Transport) = when (transport) {
        Product.Transport.Bus -> NearbyDatesDisplayedEventMarker.Bus::class
        Product.Transport.Train -> NearbyDatesDisplayedEventMarker.Train::class
        Product.Transport.Avia -> NearbyDatesDisplayedEventMarker.Avia::class
    }

    /**
     * These classes are used only as class references, serving as per-transport keys in the
     * single-event manager; no instances are created.
     */
    private interface NearbyDatesDisplayedEventMarker {
        class Avia : NearbyDatesDisplayedEventMarker

        class Bus : NearbyDatesDisplayedEventMarker

        class Train : NearbyDatesDisplayedEventMarker
    }
}
