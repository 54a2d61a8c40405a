/*
 * Builds a fixed-name ACTION user-way event for an online registration click on order details,
 * adding the clicked block to the shared order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderOnlineRegistrationBlockUserWayParam

/**
 * The params are the common map plus blockType's single pair. Because map plus favours its right
 * side, a matching key from blockType overrides the common value.
 */
class OrderDetailsOnlineRegistrationClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    blockType: OrderOnlineRegistrationBlockUserWayParam
) : AbsUserWayEvent(
    name = "user_space_order_details_online_registration_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap + mapOf(blockType.paramValuePair),
)
