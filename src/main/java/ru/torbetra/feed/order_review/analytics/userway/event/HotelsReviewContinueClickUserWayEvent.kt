/*
 * Describes the continue-click event, which is an ACTION event. It flattens four param objects
 * into one map through their paramValuePair values: hotel id, rating, step and selected options.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewHotelIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewRatingUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewSelectedOptionsUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewStepUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Under mapOf, if two params ever produced the same key, the later pair would silently replace the
 * earlier one. Each param's key must therefore stay distinct to keep all four values.
 */
class HotelsReviewContinueClickUserWayEvent(
    hotelGeoIdParam: OrderReviewHotelIdUserWayParam,
    ratingParam: OrderReviewRatingUserWayParam,
    stepUserWayParam: OrderReviewStepUserWayParam,
    selectedOptionsParam: OrderReviewSelectedOptionsUserWayParam
) : AbsUserWayEvent(
    name = "hotels_review_continue_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        hotelGeoIdParam.paramValuePair,
        ratingParam.paramValuePair,
        stepUserWayParam.paramValuePair,
        selectedOptionsParam.paramValuePair
    )
)
