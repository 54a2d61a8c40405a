/*
 * Describes the PAGE-typed user-path event for opening the hotel map screen. Unlike the map's
 * action events, it takes the page param from the caller as a ready key-value pair, naming the
 * source screen.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenOpenUserWayEvent(
    hotelGeoId: HotelGeoId,
    page: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details_map",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        page,
    )
)
