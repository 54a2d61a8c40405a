/*
 * Action event for leaving the photo gallery. It carries the same four caller-keyed pairs as the
 * back and miniature events, plus the gallery screen type.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.details.hotels.analytics.param.GalleryScreenType
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The screen type's value goes under block after the four pairs, so with mapOf it overrides any
 * caller pair that also uses block. The four pairs keep the caller's keys unchanged.
 */
class HotelsDetailsGalleryCloseClickUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
    photoPosition: Pair<String, AnalyticsParam>,
    galleryScreenType: GalleryScreenType
) : AbsUserWayEvent(
    name = "hotels_gallery_exit_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        photoGallerySize,
        cheapestPrice,
        maximumPrice,
        photoPosition,
        "block" to galleryScreenType.value.analyticsParam
    )
)
