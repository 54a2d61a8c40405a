/*
 * Builds the ACTION event for a click on the route in order details. It reuses the common order
 * parameters map as is and has no event-specific parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderDetailsRouteClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
        name = "user_space_order_details_route_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap
    )
