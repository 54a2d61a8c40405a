/*
 * Builds the ACTION event for a support call click in order details. It combines the common order
 * parameters with the contacts block type the click came from.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderContactsBlockTypeUserWayParam

/**
 * `paramsMap + mapOf(pair)` appends the block type pair to the common entries. On a key clash, the
 * block type value wins because the right-hand map overrides the left.
 */
internal class OrderDetailsSupportCallClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    blockType: OrderContactsBlockTypeUserWayParam,
) : AbsUserWayEvent(
        name = "user_space_order_details_support_call_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap + mapOf(blockType.paramValuePair)
    )
