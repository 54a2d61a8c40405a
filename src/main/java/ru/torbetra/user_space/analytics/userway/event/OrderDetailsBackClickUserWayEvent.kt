/*
 * Builds the action event for the back click in order details. Only the order type is required,
 * while status, pack id and order id may each be absent.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.OrderIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderPackIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderStatusUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderTypeUserWayParam

internal class OrderDetailsBackClickUserWayEvent(
    orderType: OrderTypeUserWayParam,
    orderStatus: OrderStatusUserWayParam?,
    orderPackId: OrderPackIdUserWayParam?,
    orderId: OrderIdUserWayParam?,
) : AbsUserWayEvent(
    name = "user_space_order_details_back_click",
    type = EventType.UserWay.Type.ACTION,
    params = mutableMapOf(orderType.paramValuePair).apply {
        /**
         * Each optional parameter adds its pair through put only when both the parameter and its
         * pair are non-null. For example, with status and id set but pack id null, the map holds
         * three entries: type, status and id.
         */
        orderStatus?.paramValuePair?.let { put(it) }
        orderPackId?.paramValuePair?.let { put(it) }
        orderId?.paramValuePair?.let { put(it) }
    }
)
