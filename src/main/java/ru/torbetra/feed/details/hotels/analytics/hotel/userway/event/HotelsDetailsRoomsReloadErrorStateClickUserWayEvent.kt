/*
 * Defines a single shared ACTION event for the refresh click on the rooms error state.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * As an object, every use sends the same instance, with block fixed to error_message.
 */
object HotelsDetailsRoomsReloadErrorStateClickUserWayEvent : AbsUserWayEvent(
    name = "hotels_details_rooms_refresh_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "block" to getAnalyticsParam("error_message"),
    ),
)
