/*
 * Describes one user-way action event with a fixed event name and two string parameters.
 */
package ru.torbetra.feed.hotel_stories.presentation.promo.analytics.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The geo id is sent under the hotel_id key and the source page under page; both are converted
 * with analyticsParam before they go into safeParams.
 */
class HotelStoriesPromoUserStartUserWayEvent(
    hotelGeoId: String,
    page: String,
) : AbsUserWayEvent(
    name = "hotels_guests_photos_editor_start",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf<String, AnalyticsParam>(
        "hotel_id" to hotelGeoId.analyticsParam,
        "page" to page.analyticsParam,
    ),
)
