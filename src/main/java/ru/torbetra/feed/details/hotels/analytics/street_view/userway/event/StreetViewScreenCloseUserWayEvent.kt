package ru.torbetra.feed.details.hotels.analytics.street_view.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Экран закрыт
 */
internal class StreetViewScreenCloseUserWayEvent(
    hotelId: String,
    page: String,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "hotels_details_map_streetview_close",
    params = mapOf(
        HotelGeoId(hotelId).asUserWayParam().paramValuePair,
        PageAnalyticValue.external(page).asUserWayParam().paramValuePair
    )
)
