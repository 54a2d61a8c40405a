/*
 * Reports an order number as the "order_id" analytics pair for user-way events.
 */
package ru.torbetra.feed.order_review.analytics.userway.event.params

import ru.torbetra.feed.order_review.domain.entities.OrderNumber
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Параметр "order_id"
 */
@JvmInline
value class OrderReviewOrderNumberUserWayParam(
    private val orderNumber: OrderNumber
) : AnalyticEventParamValuePair {

    /**
     * The order number's raw value goes through getAnalyticsParam unchanged, so the event carries
     * exactly the stored number.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "order_id" to orderNumber.value.getAnalyticsParam()

}
