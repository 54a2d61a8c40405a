/*
 * Builds a fixed-name SPECIAL user-way event for the order details screen having loaded.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * Unlike the click events, which use ACTION, this uses SPECIAL. Its parameters are the common
 * order map unchanged.
 */
class OrderDetailsLoadedUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) : AbsUserWayEvent(
    name = "user_space_order_details_loaded",
    type = EventType.UserWay.Type.SPECIAL,
    params = orderCommonUserWayParams.paramsMap,
)
