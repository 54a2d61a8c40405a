/*
 * Builds a fixed-name ACTION user-way event for a help click on order details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The parameters are the common order map passed through unchanged, with nothing merged in.
 */
class OrderDetailsHelpClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) : AbsUserWayEvent(
    name = "user_space_order_details_help_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap,
)
