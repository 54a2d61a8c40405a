/*
 * Builds a fixed-name ACTION user-way event for expanding the payment block on order details,
 * adding the expand type to the shared order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderBlockExpandTypeUserWayParam

/**
 * The params are the common map plus expandType's single pair. Map plus keeps the right side, so a
 * shared key takes expandType's value.
 */
class OrderDetailsPaymentExpandClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    expandType: OrderBlockExpandTypeUserWayParam
) : AbsUserWayEvent(
    name = "user_space_order_details_payment_expand_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap + mapOf(expandType.paramValuePair),
)
