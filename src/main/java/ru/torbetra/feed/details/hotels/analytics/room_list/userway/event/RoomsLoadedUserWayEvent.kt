/*
 * Defines the user-way event sent when a hotel's rooms are shown, with a fixed event id and the
 * SPECIAL type. Its params are assembled from pairs the caller has already built, kept in
 * insertion order by buildMap.
 */
package ru.torbetra.feed.details.hotels.analytics.room_list.userway.event

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

class RoomsLoadedUserWayEvent(
    hotelGeoId: HotelGeoId,
    roomsCount: Pair<String, AnalyticsParam>,
    roomsWithPhotoCount: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maximumPriceAnalyticEventParamValuePair: Pair<String, AnalyticsParam>,
    searchParams: Map<String, AnalyticsParam>,
    paymentType: Pair<String, AnalyticsParam>?,
) : AbsUserWayEvent(
    name = "hotels_details_rooms_show",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        put(hotelGeoId.asUserWayParam().paramValuePair)
        put(roomsCount)
        put(roomsWithPhotoCount)
        put(cheapestPrice)
        put(maximumPriceAnalyticEventParamValuePair)
        /**
         * Search params go in after the fixed entries, so a search param with a matching key
         * replaces the earlier value.
         */
        putAll(searchParams)
        /**
         * A null payment type leaves its key out of the map entirely.
         */
        paymentType?.let { put(it) }
    }
)
