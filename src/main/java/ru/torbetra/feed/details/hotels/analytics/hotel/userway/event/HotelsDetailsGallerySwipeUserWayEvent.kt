/*
 * Defines an ACTION user-way event whose fields are exactly the map it receives.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The map is passed through unchanged, so the caller decides every key; an empty map yields an
 * event with no fields.
 */
class HotelsDetailsGallerySwipeUserWayEvent(
    photoGallery: Map<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details_gallery_swipe",
    type = EventType.UserWay.Type.ACTION,
    params = photoGallery,
)
