/*
 * Defines a parameterless user-way ACTION event for a click on a room card's taxes info. It shares
 * its event name with the tariff info click event and differs only by the fixed "taxes" value
 * under "block".
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Because this is a singleton, every send reuses the same params map.
 */
object RoomCardAdditionalTaxesInfoClickUserWayEvent : AbsUserWayEvent(
    name = "hotels_room_tariffs_info_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to AnalyticsParam.String("taxes".getAnalyticsParam())
    )
)
