/*
 * Defines the ACTION event for a refresh tap on the hotel details page, carrying an error pair and
 * the page marker.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The error pair goes in before the page pair. If the error pair used the page key, the page value
 * would replace it.
 */
class HotelsDetailsRefreshTapUserWayEvent(
    error: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details_refresh_tap",
    type = EventType.UserWay.Type.ACTION,
    params =
    mapOf(
        error,
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
    ),
)
