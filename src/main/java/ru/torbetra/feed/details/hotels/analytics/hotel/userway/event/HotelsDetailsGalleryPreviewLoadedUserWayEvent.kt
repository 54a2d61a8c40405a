/*
 * Defines the analytics user-way event sent when the hotel gallery preview has loaded. It is a
 * SPECIAL event, and its fields are the three key-value pairs given to the constructor.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * mapOf keeps insertion order, so the fields run gallery size, cheapest price, then maximum price.
 * If two pairs share a key, the later pair's value is the one kept.
 */
class HotelsDetailsGalleryPreviewLoadedUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details_gallery_preview_loaded_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params =
    mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
    ),
)
