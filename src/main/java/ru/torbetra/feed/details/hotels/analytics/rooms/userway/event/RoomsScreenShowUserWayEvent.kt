/*
 * Builds the PAGE-type event logged when the rooms screen is shown, not an ACTION. It gathers
 * hotel id, price range, refund and meal flags, the search parameters and offer counts into one
 * ordered map.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Every argument except searchParams is a single ready pair, so key naming is left entirely to
 * callers.
 */
class RoomsScreenShowUserWayEvent(
    hotelId: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maxPrice: Pair<String, AnalyticsParam>,
    refundAvailable: Pair<String, AnalyticsParam>,
    mealsAvailable: Pair<String, AnalyticsParam>,
    searchParams: Map<String, AnalyticsParam>,
    roomOffersCount: Pair<String, AnalyticsParam>,
    offersWithPhotosCount: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_room_details",
    type = EventType.UserWay.Type.PAGE,
    params = buildMap {
        put(hotelId)
        put(cheapestPrice)
        put(maxPrice)
        put(refundAvailable)
        put(mealsAvailable)
        /**
         * putAll overwrites, so a search parameter whose key matches hotelId, a price or a flag
         * replaces that earlier value.
         */
        putAll(searchParams)
        put(roomOffersCount)
        put(offersWithPhotosCount)
    }
)
