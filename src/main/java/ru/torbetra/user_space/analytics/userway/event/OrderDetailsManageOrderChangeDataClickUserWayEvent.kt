/*
 * Builds a fixed-name ACTION user-way event for the change-data option in order management.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The event name begins with user_space_manage_order rather than user_space_order_details, and the
 * parameters are the common order map unchanged.
 */
class OrderDetailsManageOrderChangeDataClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_manage_order_change_data_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
