/*
 * Describes the ACTION user-path event for a click on the panorama button of the hotel map screen.
 * It matches the SPECIAL-typed show event and uses the same geo id and fixed page params.
 */
package ru.torbetra.feed.details.hotels.analytics.map.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal class HotelDetailsMapScreenPanoramaButtonClickUserWayEvent(
    hotelGeoId: HotelGeoId,
) : AbsUserWayEvent(
    name = "hotels_details_map_streetview_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoId.asUserWayParam().paramValuePair,
        PageAnalyticValue.hotelDetailsMap.asUserWayParam().paramValuePair,
    )
)
