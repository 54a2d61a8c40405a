/*
 * Builds the ACTION event sent when the book button on a room card is clicked. Three ready
 * key/value pairs from the caller go into a map, followed by the offer's extra parameters.
 * Insertion order in buildMap decides which value survives when keys repeat.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.details.hotels.analytics.ReservationOfferAnalyticParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class RoomCardBookClickUserWayEvent(
    price: Pair<String, AnalyticsParam>,
    roomCardPosition: Pair<String, AnalyticsParam>,
    roomOffersCount: Pair<String, AnalyticsParam>,
    additionalParams: ReservationOfferAnalyticParams
) : AbsUserWayEvent(
    name = "hotels_room_book_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * Each pair is written under its own first component, so the caller picks the key names
         * here.
         */
        this[price.first] = price.second
        this[roomCardPosition.first] = roomCardPosition.second
        this[roomOffersCount.first] = roomOffersCount.second
        /**
         * This merge comes last, so any key in paramsMap that matches price, position or offers
         * count replaces that earlier value.
         */
        putAll(additionalParams.paramsMap)
    }
)
