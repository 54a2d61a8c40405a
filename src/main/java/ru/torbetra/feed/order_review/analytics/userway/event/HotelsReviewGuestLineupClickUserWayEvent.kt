/*
 * Describes the ACTION event for toggling a guest lineup option. It carries the hotel id, the
 * lineup key and the selection flag.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewGuestsLineupUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The action string reads trip_details, not guest_lineup, and the flag key is shared with the
 * anonymous option event. Queries must therefore filter on this exact action name to isolate
 * lineup clicks.
 */
class HotelsReviewGuestLineupClickUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    guestsLineupParam: OrderReviewGuestsLineupUserWayParam,
    isSelected: Boolean
) : AbsUserWayEvent(
    name = "hotels_review_trip_details_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        guestsLineupParam.paramValuePair,
        "filter_field_alternative_is_selected" to isSelected.getAnalyticsParam()
    )
)
