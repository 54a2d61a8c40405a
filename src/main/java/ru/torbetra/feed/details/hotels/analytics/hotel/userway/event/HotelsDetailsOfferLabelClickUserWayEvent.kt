/*
 * Defines the ACTION event sent when an offer label is clicked on the hotel details page.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The shared hotel-details page pair comes first, then block holding id as given. No check is made
 * on id, so an empty string is sent as it is.
 */
class HotelsDetailsOfferLabelClickUserWayEvent(
    id: String,
) : AbsUserWayEvent(
    name = "hotels_label_info_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
        "block" to getAnalyticsParam(id),
    )
)
