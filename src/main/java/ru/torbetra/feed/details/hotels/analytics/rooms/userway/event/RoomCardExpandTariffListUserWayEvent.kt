/*
 * Builds an ACTION event for expanding a room card's tariff list. Its only params are the two
 * caller-built pairs.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * If both pairs share a key, mapOf keeps expandedOffersCount, because it comes later.
 */
class RoomCardExpandTariffListUserWayEvent(
    roomPosition: Pair<String, AnalyticsParam>,
    expandedOffersCount: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_room_tariffs_show_more_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(roomPosition, expandedOffersCount)
)
