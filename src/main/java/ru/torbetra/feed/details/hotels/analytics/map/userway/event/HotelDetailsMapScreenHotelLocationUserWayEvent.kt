/*
 * Describes the ACTION user-path event sent by sendHotelLocationClickEvent. mapOf builds its
 * params from two pairs, the hotel geo id and the fixed map-screen page. If both pairs shared a
 * key, the later one would win.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenHotelLocationUserWayEvent(
    hotelGeoId: HotelGeoId,
) : AbsUserWayEvent(
    name = "hotels_details_map_find_hotel_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        PageAnalyticValue.hotelDetailsMap.asUserWayParam().paramValuePair,
    )
)
