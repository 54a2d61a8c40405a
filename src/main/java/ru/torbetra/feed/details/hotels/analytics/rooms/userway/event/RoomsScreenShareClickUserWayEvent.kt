/*
 * Builds an ACTION event for sharing a link from the rooms screen. The params hold a fixed hotels
 * product pair, the caller's hotel id pair and the hotel rooms page pair. This lets the generic
 * event name be told apart by product and page.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.ProductAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ProductAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Entries are listed product, hotel, page, so on duplicate keys mapOf keeps the later one. The
 * page pair therefore has the final say.
 */
class RoomsScreenShareClickUserWayEvent(
    hotelId: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "link_share_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductAnalyticEventParamValuePair(ProductAnalyticValue.HOTELS).paramValuePair,
        hotelId,
        PageAnalyticValue.hotelRooms.asUserWayParam().paramValuePair
    )
)
