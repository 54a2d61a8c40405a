/*
 * Builds an ACTION event for opening a room card's photo gallery. The room position and gallery
 * size are passed in as ready key/value pairs, and on a shared key the gallery size wins.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class RoomCardGalleryClickUserWayEvent(
    roomPosition: Pair<String, AnalyticsParam>,
    photoGallerySize: Pair<String, AnalyticsParam>
) : AbsUserWayEvent(
    name = "hotels_room_gallery_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(roomPosition, photoGallerySize)
)
