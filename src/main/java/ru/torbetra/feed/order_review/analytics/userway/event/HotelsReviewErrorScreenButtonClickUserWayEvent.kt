/*
 * Describes the event for a button press on the review error screen. It carries the order number
 * and the error id as two map pairs.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewErrorIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewOrderNumberUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Its eventType is ACTION, while the matching screen-shown event uses SPECIAL. Both share the same
 * param classes, so their keys line up.
 */
class HotelsReviewErrorScreenButtonClickUserWayEvent(
    orderNumberParam: OrderReviewOrderNumberUserWayParam,
    errorIdParam: OrderReviewErrorIdUserWayParam
) : AbsUserWayEvent(
    name = "hotels_review_error_screen_button_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        orderNumberParam.paramValuePair,
        errorIdParam.paramValuePair
    )
)
