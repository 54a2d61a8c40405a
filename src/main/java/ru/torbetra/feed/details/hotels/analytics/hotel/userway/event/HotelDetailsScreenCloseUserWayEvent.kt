/*
 * Singleton action event for closing the hotel details screen.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PartnerAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.PartnerAnalyticValue
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the other details events, this one carries no page marker. Its single parameter is the
 * partner pair fixed to TUTU, and the map is built once when the object is initialized.
 */
@ScreenScope
object HotelDetailsScreenCloseUserWayEvent : AbsUserWayEvent(
    name = "hotels_details_screen_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PartnerAnalyticEventParamValuePair(PartnerAnalyticValue.TUTU).paramValuePair
    )
)
