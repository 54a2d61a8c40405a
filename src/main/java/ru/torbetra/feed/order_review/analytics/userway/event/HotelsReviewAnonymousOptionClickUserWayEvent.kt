/*
 * Describes the event for toggling the anonymous option. It is an ACTION event carrying the hotel
 * geo id pair and the selection flag.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The flag key matches the one in HotelsReviewGuestLineupClickUserWayEvent, so only eventAction
 * tells the two flags apart.
 */
class HotelsReviewAnonymousOptionClickUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    isSelected: Boolean
) : AbsUserWayEvent(
    name = "hotels_review_anonymous_option_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        "filter_field_alternative_is_selected" to isSelected.getAnalyticsParam()
    )
)
