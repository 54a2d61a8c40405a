/*
 * Describes the SPECIAL event sent when a review text field loses focus. It reports which field it
 * was and how many symbols were typed.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewInputFieldUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The field identity comes from a param object, but the count is converted by getAnalyticsParam
 * under the literal number_of_typed_symbols key. A count of 0 is still sent as a pair rather than
 * omitted.
 */
class HotelsReviewTextFieldUnfocusUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    inputFieldParam: OrderReviewInputFieldUserWayParam,
    numberOfTypedSymbolsParam: Int
) : AbsUserWayEvent(
    name = "hotels_review_text_field_unfocus",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        inputFieldParam.paramValuePair,
        "number_of_typed_symbols" to numberOfTypedSymbolsParam.getAnalyticsParam()
    )
)
