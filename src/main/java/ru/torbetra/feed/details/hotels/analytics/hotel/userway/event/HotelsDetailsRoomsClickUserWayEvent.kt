/*
 * Builds the ACTION event for a click on a room card in hotel details. The fields are added in a
 * fixed order: the room position pair, a has_photos flag, a price pair derived from a present
 * price, and an optional block naming where the card was clicked.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.PriceAnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * price must be Price.Present, so an event cannot be built for a room without a price.
 */
class HotelsDetailsRoomsClickUserWayEvent(
    roomPosition: Pair<String, AnalyticsParam>,
    hasPhotos: Boolean,
    price: Price.Present,
    value: RoomCardClickLocationAnalyticValue?,
) : AbsUserWayEvent(
    name = "hotels_details_rooms_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * The room position pair is handed to the put helper together with this map, so it is
         * placed before the other fields.
         */
        put(roomPosition)
        /**
         * The Boolean is wrapped through getAnalyticsParam; for example, a room with photos yields
         * has_photos set from true.
         */
        put("has_photos", getAnalyticsParam(hasPhotos))
        /**
         * The price pair is built from price by PriceAnalyticEventParamValuePair and handed to the
         * same helper.
         */
        put(PriceAnalyticEventParamValuePair(price).paramValuePair)
        /**
         * When value is null the chain stops and no block field is written. Because block is put
         * last, it replaces any block key set earlier.
         */
        value
            ?.id
            ?.let { id ->
                put("block", getAnalyticsParam(id))
            }
    },
)
