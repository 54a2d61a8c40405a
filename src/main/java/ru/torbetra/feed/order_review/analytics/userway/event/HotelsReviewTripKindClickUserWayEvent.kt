package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewTripKindUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Клик на фильтр характера поездки в отзыве об отеле
 */
internal class HotelsReviewTripKindClickUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    tripKindParam: OrderReviewTripKindUserWayParam,
    isSelected: Boolean,
) : AbsUserWayEvent(
    name = "hotels_review_trip_details_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        tripKindParam.paramValuePair,
        "filter_field_alternative_is_selected" to isSelected.getAnalyticsParam()
    )
)
