/*
 * Defines the PAGE event for hotel details, merging a page pair with caller-supplied search
 * parameters.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class HotelsDetailsUserWayEvent(
    page: Pair<String, AnalyticsParam>,
    searchParams: Map<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details",
    type = EventType.UserWay.Type.PAGE,
    params = buildMap {
        /**
         * The page pair is written first.
         */
        put(page.first, page.second)
        /**
         * putAll runs after the page pair, so a search parameter whose key equals the page key
         * overwrites the page value.
         */
        putAll(from = searchParams)
    },
)
