/*
 * Describes the ACTION user-path event for closing the hotel map screen. Its params map holds the
 * hotel geo id pair and a page pair that always names the map screen, whichever screen opened it.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenCloseUserWayEvent(
    hotelGeoId: HotelGeoId,
) : AbsUserWayEvent(
    name = "hotels_details_map_close",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        PageAnalyticValue.hotelDetailsMap.asUserWayParam().paramValuePair,
    )
)
