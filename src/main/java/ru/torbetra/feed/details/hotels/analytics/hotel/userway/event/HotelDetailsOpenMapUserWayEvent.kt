/*
 * Singleton action event for a map tap on the hotel details page. Its only parameter is the
 * hotel-details page marker, so every send carries identical data.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelDetailsOpenMapUserWayEvent : AbsUserWayEvent(
    name = "hotels_details_map_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
    )
)
