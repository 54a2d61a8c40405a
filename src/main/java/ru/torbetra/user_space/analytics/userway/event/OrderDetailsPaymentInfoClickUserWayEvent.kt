/*
 * Builds a fixed-name ACTION user-way event for a payment info click on order details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The parameters are only the common order map, passed through unchanged, unlike the
 * payment-expand event, which adds an expand-type entry.
 */
class OrderDetailsPaymentInfoClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_payment_info_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
