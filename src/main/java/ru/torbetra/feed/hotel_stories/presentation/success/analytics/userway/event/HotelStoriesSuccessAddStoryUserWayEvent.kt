/*
 * Defines the user-way action event for adding another story, with the same hotel_id and page
 * parameters as the funnel event but a different name.
 */
package ru.torbetra.feed.hotel_stories.presentation.success.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelStoriesSuccessAddStoryUserWayEvent(
    hotelGeoId: String,
    page: String
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_add_another",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "hotel_id" to getAnalyticsParam(value = hotelGeoId),
        "page" to getAnalyticsParam(value = page),
    ),
)
