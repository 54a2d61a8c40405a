/*
 * Builds the ACTION event hotels_offers_switch_click, reporting the given hotels feed
 * representation under the key "block" as "list" or "map".
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

public class HotelsFeedRepresentationChangedUserWayParam(
    representation: HotelsFeedRepresentation,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "hotels_offers_switch_click",
    params = mapOf(
        "block" to when (representation) {
            HotelsFeedRepresentation.LIST -> "list".analyticsParam
            HotelsFeedRepresentation.MAP -> "map".analyticsParam
        },
    ),
)
