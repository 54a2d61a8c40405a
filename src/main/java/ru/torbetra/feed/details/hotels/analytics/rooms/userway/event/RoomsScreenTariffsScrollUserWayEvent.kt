/*
 * Builds an ACTION event for scrolling the rooms screen's tariffs. It combines three caller-built
 * pairs with an offer count that is wrapped here.
 */
package ru.torbetra.feed.details.hotels.analytics.rooms.userway.event

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * offersCount comes in as a plain Int, unlike the pairs, because its key is fixed in this class.
 */
class RoomsScreenTariffsScrollUserWayEvent(
    offersCount: Int,
    hotelId: Pair<String, AnalyticsParam>,
    cheapestPrice: Pair<String, AnalyticsParam>,
    maxPrice: Pair<String, AnalyticsParam>,
) : AbsUserWayEvent(
    name = "hotels_room_tariff_scroll_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        put(hotelId)
        put(cheapestPrice)
        put(maxPrice)
        /**
         * This entry is written last, so it lands after the hotel and price entries. For example,
         * offersCount 12 becomes "hotels_offers_count" holding the Int param from
         * 12.getAnalyticsParam().
         */
        put("hotels_offers_count" to AnalyticsParam.Int(offersCount.getAnalyticsParam()))
    }
)
