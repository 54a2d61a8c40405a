/*
 * Action event for the back tap in the photo gallery. It carries the gallery size, the cheapest
 * and highest price, and the current photo position.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The caller sets the keys of all four pairs, and they go into the map in this order. If two pairs
 * share a key, only the later one is sent and the map has fewer than four entries.
 */
class HotelsDetailsGalleryBackClickUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
    photoPosition: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_gallery_back_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
        photoPosition
    )
)
