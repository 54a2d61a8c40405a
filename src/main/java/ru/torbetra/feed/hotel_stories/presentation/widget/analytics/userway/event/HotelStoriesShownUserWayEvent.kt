/*
 * Defines the SPECIAL user-way event hotels_guests_photos_shown for when the widget appears. Its
 * params hold the page, the hotel geo id under hotel_id, and the constant block value details,
 * each wrapped with getAnalyticsParam.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class HotelStoriesShownUserWayEvent(
    hotelGeoId: String,
    page: String
) : AbsUserWayEvent(
    name = "hotels_guests_photos_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "page" to page.getAnalyticsParam(),
        "hotel_id" to hotelGeoId.getAnalyticsParam(),
        "block" to "details".getAnalyticsParam()
    )
)
