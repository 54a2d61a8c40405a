/*
 * Builds the analytics event sent when the user swipes the full-screen hotel photo gallery. The
 * caller's gallery parameters are copied first. One page parameter is then added, chosen by which
 * details screen is showing. The merged map goes to the AbsUserWayEvent constructor as an ACTION
 * event.
 */
package ru.torbetra.feed.details.hotels.analytics.gallery.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.details.hotels.domain.base.HotelDetailsScreenType
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class HotelsDetailsFullScreenGallerySwipeUserWayEvent
    constructor(photoGallery: Map<String, AnalyticsParam>, source: HotelDetailsScreenType) :
    AbsUserWayEvent(
        "hotels_fullscreen_gallery_swipe",
        EventType.UserWay.Type.ACTION,
        buildParams(photoGallery, source)
    ){

    companion object {
        /**
         * Runs before the superclass constructor, so it must stay in the companion and read only
         * its arguments. For example, a one-entry gallery map with ROOMS gives that entry plus the
         * hotelRooms page parameter.
         */
        private fun buildParams(
            photoGallery: Map<String, AnalyticsParam>,
            source: HotelDetailsScreenType,
        ): Map<String, AnalyticsParam> {
            return buildMap<String, AnalyticsParam> {
                putAll(photoGallery)
                put(
                    when (source) {
                        HotelDetailsScreenType.HOTEL -> PageAnalyticValue.hotelDetails
                        HotelDetailsScreenType.ROOMS -> PageAnalyticValue.hotelRooms
                    }.asUserWayParam().paramValuePair
                )
            }
        }
    }
}
