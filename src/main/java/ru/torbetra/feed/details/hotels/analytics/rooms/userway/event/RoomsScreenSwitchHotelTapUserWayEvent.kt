/*
 * Defines a parameterless ACTION event for tapping switch hotel on the rooms screen, tagged only
 * with the hotel rooms page.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The page pair is computed once and shared by every send.
 */
object RoomsScreenSwitchHotelTapUserWayEvent : AbsUserWayEvent(
    name = "hotels_details_switch_hotel_tap",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(PageAnalyticValue.hotelRooms.asUserWayParam().paramValuePair)
)
