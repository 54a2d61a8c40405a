/*
 * Builds a fixed-name ACTION user-way event for the manage-order click on order details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * Unlike the other manage-order events, this name keeps the user_space_order_details prefix. The
 * parameters are the common order map unchanged.
 */
class OrderDetailsManageOrderClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_manage_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
