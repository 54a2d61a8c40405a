/*
 * Action event for tapping a miniature in the fullscreen gallery. It carries the gallery size, the
 * cheapest and highest price, and the photo position, all supplied by the caller.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Its parameters match the back-click event exactly, so only the event id tells the two apart.
 * Pairs sharing a key collapse to the later one.
 */
class HotelsDetailsGalleryMiniatureClickUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
    photoPosition: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_fullscreen_gallery_miniature_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
        photoPosition
    )
)
