/*
 * Defines the SPECIAL user-way event hotels_details_gallery_preview_shown. Its field map is built
 * from the same three pairs as the loaded-preview event.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The field order follows the argument order. A repeated key keeps only the value from the last
 * pair that carries it, so the map can hold fewer than three entries.
 */
class HotelsDetailsGalleryPreviewOpenedUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_details_gallery_preview_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params =
    mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
    ),
)
