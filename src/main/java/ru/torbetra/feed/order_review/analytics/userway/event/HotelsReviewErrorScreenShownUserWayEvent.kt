/*
 * Describes the event sent when the review error screen appears. It uses the same order number and
 * error id params as the button-click event.
 */
package ru.torbetra.feed.order_review.analytics.userway.event

import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewErrorIdUserWayParam
import ru.torbetra.feed.order_review.analytics.userway.event.params.OrderReviewOrderNumberUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * It is typed SPECIAL rather than ACTION because it records a screen appearing, not a user tap.
 * This matches the other non-tap event here, the text field unfocus.
 */
class HotelsReviewErrorScreenShownUserWayEvent(
    orderNumberParam: OrderReviewOrderNumberUserWayParam,
    errorIdParam: OrderReviewErrorIdUserWayParam
) : AbsUserWayEvent(
    name = "hotels_review_error_screen_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        orderNumberParam.paramValuePair,
        errorIdParam.paramValuePair
    )
)
