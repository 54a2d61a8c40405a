/*
 * Defines a single shared ACTION event for a share-link click from hotel details. Its fields are
 * the hotels product pair and the hotel-details page pair.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.ProductAnalyticEventParamValuePair
import ru.torbetra.feed.details.hotels.analytics.param.ProductAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The fields are fixed when the object is created, so every share sends identical fields in the
 * order product, then page.
 */
object HotelsDetailsShareUserWayEvent : AbsUserWayEvent(
    name = "link_share_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductAnalyticEventParamValuePair(ProductAnalyticValue.HOTELS).paramValuePair,
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
    ),
)
