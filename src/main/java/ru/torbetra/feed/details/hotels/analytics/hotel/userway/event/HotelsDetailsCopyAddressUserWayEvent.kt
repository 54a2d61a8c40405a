/*
 * Singleton action event sent when the hotel address is copied on the details page. Like the other
 * fixed events, its parameter map holds only the page marker and never varies between sends.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

object HotelsDetailsCopyAddressUserWayEvent : AbsUserWayEvent(
    name = "hotels_address_copy_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair
    )
)
