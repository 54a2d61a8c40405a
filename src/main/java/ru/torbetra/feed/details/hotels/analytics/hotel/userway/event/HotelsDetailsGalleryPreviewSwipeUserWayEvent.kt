/*
 * Defines an ACTION user-way event named hotels_fullscreen_gallery_miniature_swipe. It carries the
 * gallery size and the cheapest and maximum price pairs as its fields.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The three pairs become map entries in the order given. For example, if cheapestPrice and
 * maximumPrice shared one key, only maximumPrice's value would remain.
 */
class HotelsDetailsGalleryPreviewSwipeUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_fullscreen_gallery_miniature_swipe",
    type = EventType.UserWay.Type.ACTION,
    params =
    mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
    ),
)
