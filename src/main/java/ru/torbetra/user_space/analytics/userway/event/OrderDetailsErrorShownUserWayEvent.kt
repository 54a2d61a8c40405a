/*
 * Builds a fixed-name SPECIAL user-way event for an error shown on order details, with parameters
 * for order type and error id only.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.OrderErrorIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderTypeUserWayParam

/**
 * Unlike the other order-details events here, this one takes no common order params, so the map
 * holds just two pairs. If both share a key, mapOf keeps errorId's value.
 */
class OrderDetailsErrorShownUserWayEvent(
    orderType: OrderTypeUserWayParam,
    errorId: OrderErrorIdUserWayParam
) : AbsUserWayEvent(
    name = "user_space_order_details_error_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(orderType.paramValuePair, errorId.paramValuePair),
)
