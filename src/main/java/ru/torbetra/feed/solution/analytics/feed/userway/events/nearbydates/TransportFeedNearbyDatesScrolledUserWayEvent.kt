/*
 * Builds the ACTION event closest_date_scroll for a horizontal scroll of the nearby-dates block.
 * Like the shown event, it turns its inputs into a map in a companion function before the
 * superclass constructor runs. It carries the same product, filter and source pairs and adds the
 * scroll direction.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates

import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.presentation.model.ListScrollDirection
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class TransportFeedNearbyDatesScrolledUserWayEvent(
    scrollDirection: ListScrollDirection.Horizontal,
    product: ProductUserWayParam,
    eventSource: FeedEventSourceUserWayParam,
    filters: TransportFeedNearbyDateFiltersUserWayParam,
) : AbsUserWayEvent(
    eventType = EventType.UserWay.Type.ACTION,
    eventName = "closest_date_scroll",
    params = createParams(
        scrollDirection = scrollDirection,
        product = product,
        eventSource = eventSource,
        filters = filters,
    ),
) {

    private companion object {

        /**
         * Takes only the Horizontal direction type, so a vertical scroll cannot reach this event
         * by type.
         */
        private fun createParams(
            scrollDirection: ListScrollDirection.Horizontal,
            product: ProductUserWayParam,
            eventSource: FeedEventSourceUserWayParam,
            filters: TransportFeedNearbyDateFiltersUserWayParam,
        ): Map<String, AnalyticsParam> {
            // The when has no else branch and is used as a value, so it must cover every
            // Horizontal value. A new direction stops compilation here until it gets a label.
            val direction = when (scrollDirection) {
                ListScrollDirection.Horizontal.LEFT -> getAnalyticsParam("left")
                ListScrollDirection.Horizontal.RIGHT -> getAnalyticsParam("right")
            }

            // The direction goes under the key block. The other three pairs bring their own keys,
            // and on a clash the later entry would win.
            return mapOf(
                product.paramValuePair,
                filters.paramValuePair,
                eventSource.paramValuePair,
                "block" to direction
            )
        }
    }
}
