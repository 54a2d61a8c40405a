/*
 * Turns user actions on the nearby-dates strip of the transport feed into user-way analytics
 * events. Each public method builds one event from a TransportFeedNearbyDates snapshot and passes
 * it to sendUserWayEvent, inherited from UserWayAnalyticsWithSearchId, which this class serves by
 * overriding analytics and searchIdProvider. Every event carries the same three params derived
 * from the snapshot: the product from its transport, an event source from that transport's feed
 * type, and a filters param wrapping the whole snapshot. The two private extensions at the bottom
 * build the last two. The class keeps no state of its own, so the methods can be called in any
 * order.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.TransportFeedCalendarClickedFromNearbyDatesUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.TransportFeedNearbyDateClickedInCalendarUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.TransportFeedNearbyDateClickedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.TransportFeedNearbyDatesDisplayedUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.TransportFeedNearbyDatesScrolledUserWayEvent
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDatePositionUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.asUserWayProduct
import ru.torbetra.feed.solution.foundation.domain.models.toFeedType
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

/**
 * Scoped to the screen, so consumers injected within one screen share one instance; since it holds
 * only the two injected dependencies, that sharing carries no mutable state.
 */
@ScreenScope
class FeedNearbyDatesUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider,
) : UserWayAnalyticsWithSearchId {

    /**
     * The clicked date is used twice: as the raw value and inside the position param, which also
     * receives the full snapshot, so the date and nearbyDates must describe the same strip.
     */
    fun sendClickOnNearbyDateEvent(date: LocalDate, nearbyDates: TransportFeedNearbyDates) {
        sendUserWayEvent(
            TransportFeedNearbyDateClickedUserWayEvent(
                date,
                nearbyDates,
                TransportFeedNearbyDatePositionUserWayParam(date, nearbyDates),
                nearbyDates.transport,
                nearbyDates.transport.toFeedType(),
                nearbyDates,
            )
        )
    }

    /**
     * Unlike the click event, this one takes no date, only the snapshot itself plus the shared
     * product, source and filters params.
     */
    fun sendNearbyDatesAreDisplayedEvent(nearbyDates: TransportFeedNearbyDates) {
        sendUserWayEvent(
            TransportFeedNearbyDatesDisplayedUserWayEvent(
                nearbyDates,
                nearbyDates.transport.asUserWayProduct(),
                nearbyDates.asEventSourceParam(),
                nearbyDates.asFiltersParam(),
            )
        )
    }

    /**
     * The parameter type accepts only horizontal scroll directions, so vertical scrolling cannot
     * be reported through this method.
     */
    fun sendNearbyDatesScrolledEvent(nearbyDates: TransportFeedNearbyDates, scrollDirection: ListScrollDirection.Horizontal) {
        sendUserWayEvent(
            TransportFeedNearbyDatesScrolledUserWayEvent(
                scrollDirection,
                nearbyDates.transport.asUserWayProduct(),
                nearbyDates.asEventSourceParam(),
                nearbyDates.asFiltersParam(),
            )
        )
    }

    /**
     * Carries only the three params shared by every event here; the snapshot itself is not passed
     * to the event.
     */
    fun sendOnCalendarClickedInNearbyDatesEvent(nearbyDates: TransportFeedNearbyDates) {
        sendUserWayEvent(
            TransportFeedCalendarClickedFromNearbyDatesUserWayEvent(
                nearbyDates.transport,
                nearbyDates.transport.toFeedType(),
                nearbyDates,
            )
        )
    }

    /**
     * The passenger counts come as a NonEmptyMap, so the event always receives at least one
     * passenger type with its count.
     */
    fun sendClickedOnNearbyDateInCalendarEvent(
        nearbyDates: TransportFeedNearbyDates,
        departureDate: LocalDate,
        passengersCount: NonEmptyMap<PassengerType, Int>,
    ) {
        sendUserWayEvent(
            TransportFeedNearbyDateClickedInCalendarUserWayEvent(
                departureDate,
                nearbyDates.transport,
                nearbyDates.transport.toFeedType(),
                nearbyDates,
                passengersCount,
            )
        )
    }

    /**
     * Builds the filters param from the whole snapshot, and a new instance is created on every
     * call.
     */
    private fun TransportFeedNearbyDates.asFiltersParam() =
        TransportFeedNearbyDateFiltersUserWayParam(this)

    /**
     * The source is derived from the same transport as asUserWayProduct, so an event's source and
     * product always refer to the same transport.
     */
    private fun TransportFeedNearbyDates.asEventSourceParam() =
        FeedEventSourceUserWayParam(transport.toFeedType())
}
