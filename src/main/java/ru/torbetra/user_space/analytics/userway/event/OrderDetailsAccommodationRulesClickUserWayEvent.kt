/*
 * Defines the action user-way event for a click on the accommodation rules in order details. It
 * sends the common order parameters as its whole parameter map.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderDetailsAccommodationRulesClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
    name = "user_space_order_details_accommodation_rules_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap,
)
