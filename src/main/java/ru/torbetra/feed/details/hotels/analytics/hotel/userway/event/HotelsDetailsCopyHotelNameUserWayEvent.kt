/*
 * Singleton action event sent when the hotel name is copied on the details page. Its map is built
 * once at object initialization and holds only the page marker, so every send is the same.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsDetailsCopyHotelNameUserWayEvent : AbsUserWayEvent(
    name = "hotels_name_copy_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair
    )
)
