/*
 * Action event for opening the hotel photo gallery from the details page. It sends the gallery
 * size pair built by the caller.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.details.hotels.analytics.param.GallerySubjectAnalyticValue
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The block value is always the HOTEL gallery subject, so this event cannot report any other
 * subject. The size pair keeps whatever key the caller gave it.
 */
class HotelsDetailsGalleryClickUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_details_gallery_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        photoGallerySize,
        "block" to GallerySubjectAnalyticValue.HOTEL.value.analyticsParam
    )
)
