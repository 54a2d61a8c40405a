/*
 * Builds an ACTION event for a click on a room card's amenities block. It carries a fixed
 * "conveniences" block tag, the amenity count and the room position supplied by the caller.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The key of roomPosition comes from the caller. Because mapOf keeps the last value for a repeated
 * key, a roomPosition keyed "block" or "cards_count" would replace that earlier entry.
 */
class RoomCardAmenitiesClickUserWayEvent(
    amenitiesCount: Int,
    roomPosition: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_room_conveniences_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to AnalyticsParam.String("conveniences".getAnalyticsParam()),
        "cards_count" to AnalyticsParam.Int(amenitiesCount.getAnalyticsParam()),
        roomPosition
    )
)
