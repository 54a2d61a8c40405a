/*
 * Action event for a rooms tap on the hotel details page. It records a price, the place that was
 * tapped and the page marker.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import kotlin.Pair

import ru.torbetra.feed.details.hotels.analytics.hotel.RoomCardClickLocationAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * The caller supplies the price pair with its key already set. Because mapOf keeps the last value
 * for a repeated key, a price pair keyed block would be replaced by the click location.
 */
class HotelsDetailsFooterClickUserWayEvent(
    price: Pair<String, AnalyticsParam>,
    clickLocation: RoomCardClickLocationAnalyticValue
) : AbsUserWayEvent(
    "hotels_details_rooms_click",
    EventType.UserWay.Type.ACTION,
    mapOf(
        price,
        "block" to clickLocation.id.analyticsParam,
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair
    )
)
