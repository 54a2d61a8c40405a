/*
 * Defines the action user-way event for a click on book again in order details. It carries only
 * the common order parameters, unchanged.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderDetailsBookAgainClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
    name = "user_space_order_details_book_again_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap,
)
