/*
 * Action event for tapping a preview image in the hotel details gallery. The four caller pairs and
 * the preview image type are collected into one map with buildMap, in the order written.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.details.hotels.analytics.param.GalleryPreviewImageType
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class HotelsDetailsGalleryPreviewClickedUserWayEvent(
    photoGallerySize: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPrice: Pair<String, AnalyticsParam>,
    photoPosition: Pair<String, AnalyticsParam>,
    imageType: GalleryPreviewImageType
) : AbsUserWayEvent(
    name = "hotels_details_gallery_preview_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * The put that takes a whole pair comes from the imported collection extension, which lets
         * the caller-built pairs go in as they are.
         */
        put(photoGallerySize)
        put(cheapestPrice)
        put(maximumPrice)
        put(photoPosition)
        /**
         * element_name is written last, so a plain map put makes it replace any earlier caller
         * pair with the same key.
         */
        put("element_name", imageType.value.analyticsParam)
    }
)
