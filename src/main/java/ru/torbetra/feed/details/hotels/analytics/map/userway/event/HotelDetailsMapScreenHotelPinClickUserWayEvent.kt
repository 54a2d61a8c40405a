/*
 * Describes the ACTION user-path event for a click on the hotel pin on the map screen. Only the
 * geo id varies between instances, while the event name, type and page param are the same for
 * every hotel.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenHotelPinClickUserWayEvent(
    hotelGeoId: HotelGeoId,
) : AbsUserWayEvent(
    name = "hotels_details_map_hotel_pin_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        PageAnalyticValue.hotelDetailsMap.asUserWayParam().paramValuePair,
    )
)
