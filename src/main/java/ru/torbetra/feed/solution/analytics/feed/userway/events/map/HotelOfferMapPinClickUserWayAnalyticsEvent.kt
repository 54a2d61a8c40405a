/*
 * Builds the user-way action event for a tap on a hotel pin on the offers map, reporting the hotel
 * id and exact price amount.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.map

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Requires an exact price, so pins without one cannot produce this event.
 */
internal class HotelOfferMapPinClickUserWayAnalyticsEvent(
    hotelId: String,
    price: Price.Present.Exact,
) : AbsUserWayEvent(
    eventName = "hotels_offers_map_pin_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        "hotel_id" to getAnalyticsParam(hotelId),
        "price" to getAnalyticsParam(price.amount),
    ),
)
