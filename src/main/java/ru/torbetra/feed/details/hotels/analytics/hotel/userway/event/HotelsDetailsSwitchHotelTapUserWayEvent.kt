/*
 * Defines a single shared ACTION event for the switch-hotel tap on the details page.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The only field is the hotel-details page pair, and it is the same on every send.
 */
object HotelsDetailsSwitchHotelTapUserWayEvent : AbsUserWayEvent(
    name = "hotels_details_switch_hotel_tap",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
    ),
)
