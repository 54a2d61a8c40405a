/*
 * Defines the action event "closest_date_calendar_open_click". Its constructor combines product,
 * nearby-date filters and feed source into a read-only parameter map and passes it to
 * AbsUserWayEvent. The event therefore carries exactly these three pairs, all fixed at
 * construction, and nothing is added later. Each pair comes from its own param class, which
 * supplies both the key and the encoded value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates

import ru.torbetra.feed.solution.analytics.feed.userway.events.nearbydates.params.TransportFeedNearbyDateFiltersUserWayParam
import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.domain.offers.models.nearbydates.TransportFeedNearbyDates
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

class TransportFeedCalendarClickedFromNearbyDatesUserWayEvent(
    product: Product,
    eventSource: FeedType,
    filters: TransportFeedNearbyDates
) : AbsUserWayEvent(
    eventName = EVENT_NAME,
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductUserWayParam(product).paramValuePair,
        TransportFeedNearbyDateFiltersUserWayParam(filters).paramValuePair,
        FeedEventSourceUserWayParam(eventSource).paramValuePair
    )
) {

    companion object {
        private const val EVENT_NAME = "closest_date_calendar_open_click"
    }

}
