/*
 * Describes the user-path event for the panorama button being shown on the map screen. It is the
 * only map event typed SPECIAL; the others are ACTION, or PAGE for the open event.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenPanoramaButtonShowUserWayEvent(
    hotelGeoId: HotelGeoId,
) : AbsUserWayEvent(
    name = "hotels_details_map_streetview_show",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        PageAnalyticValue.hotelDetailsMap.asUserWayParam().paramValuePair,
    )
)
