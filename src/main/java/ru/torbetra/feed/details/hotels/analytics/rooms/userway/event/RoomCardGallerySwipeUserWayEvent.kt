/*
 * Builds an ACTION event for swiping photos in a room card gallery. Two caller-built pairs go in
 * through the imported put helper. The photo index is then wrapped here under a fixed key.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class RoomCardGallerySwipeUserWayEvent(
    cardPosition: Pair<String, AnalyticsParam>,
    photoGalleryNumber: Pair<String, AnalyticsParam>,
    photoPosition: Int
) : AbsUserWayEvent(
    name = "hotels_room_gallery_swipe",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * Unlike the other entries, these keys are set by the caller.
         */
        put(cardPosition)
        put(photoGalleryNumber)
        /**
         * The direct assignment comes after both helper calls, so it replaces anything stored
         * under "position" before. For example, photoPosition 3 is kept as the Int param from
         * 3.getAnalyticsParam().
         */
        this["position"] = AnalyticsParam.Int(photoPosition.getAnalyticsParam())
    }
)
