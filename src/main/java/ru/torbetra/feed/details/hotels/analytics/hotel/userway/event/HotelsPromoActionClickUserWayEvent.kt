/*
 * Defines the ACTION event sent when the more-info control on a promo banner on hotel details is
 * clicked.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.userway.event

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.details.hotels.analytics.param.asUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * promoId is passed as banner_name unchanged and comes after the page pair; an empty id is sent as
 * it is.
 */
class HotelsPromoActionClickUserWayEvent(
    promoId: String,
) : AbsUserWayEvent(
    name = "banner_more_info_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        PageAnalyticValue.hotelDetails.asUserWayParam().paramValuePair,
        "banner_name" to getAnalyticsParam(promoId),
    )
)
