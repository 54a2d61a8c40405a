/*
 * Builds the SPECIAL analytics event closest_date_shown for when the nearby-dates block is shown.
 * The constructor hands its inputs to a companion createParams, and the resulting map goes
 * straight to the AbsUserWayEvent constructor. Product, filter and source pairs sit beside two
 * counts taken from the nearby dates.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates

import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class TransportFeedNearbyDatesDisplayedUserWayEvent(
    nearbyDates: TransportFeedNearbyDates,
    product: ProductUserWayParam,
    eventSource: FeedEventSourceUserWayParam,
    filters: TransportFeedNearbyDateFiltersUserWayParam,
) : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.SPECIAL,
    eventName = "closest_date_shown",
    params = createParams(
        nearbyDates = nearbyDates,
        product = product,
        eventSource = eventSource,
        filters = filters,
    ),
) {

    /**
     * A companion is needed because createParams runs inside the superclass constructor call,
     * before any instance member exists.
     */
    private companion object {

        /**
         * In mapOf a repeated key lets the later pair win. cards_count counts only entries whose
         * value is a Known price, so dates in any other price state are left out. low_prices_count
         * is simply the size of profitablePrices.
         */
        private fun createParams(
            nearbyDates: TransportFeedNearbyDates,
            product: ProductUserWayParam,
            eventSource: FeedEventSourceUserWayParam,
            filters: TransportFeedNearbyDateFiltersUserWayParam,
        ) = mapOf(
            product.paramValuePair,
            filters.paramValuePair,
            eventSource.paramValuePair,
            "cards_count" to getAnalyticsParam(nearbyDates.count { it.value is TransportFeedNearbyDates.Price.Known }),
            "low_prices_count" to getAnalyticsParam(nearbyDates.profitablePrices.size),
        )
    }
}
