/*
 * Builds the user-way ACTION event sent when order details are refreshed by a click. It reports
 * the order type, the order id and the error id, each added to the map as one pair.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.OrderErrorIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderTypeUserWayParam

/**
 * The three pairs go into mapOf in the listed order. If two pairs share a key, the later pair's
 * value is kept, so errorId would win.
 */
internal class OrderDetailsRefreshClickUserWayEvent(
    orderType: OrderTypeUserWayParam,
    orderId: OrderIdUserWayParam,
    errorId: OrderErrorIdUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_refresh_click",
        type = EventType.UserWay.Type.ACTION,
        params = mapOf(
            orderType.paramValuePair,
            orderId.paramValuePair,
            errorId.paramValuePair
        )
    )
