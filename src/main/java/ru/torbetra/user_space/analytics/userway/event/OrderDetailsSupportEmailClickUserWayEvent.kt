/*
 * Builds the ACTION event for a support email click in order details. Its map is the common order
 * parameters plus the contacts block type pair.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderContactsBlockTypeUserWayParam

/**
 * The merge keeps the common entries and adds the block type after them. If the key already exists
 * among the common entries, that value is overwritten by the block type.
 */
internal class OrderDetailsSupportEmailClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    blockType: OrderContactsBlockTypeUserWayParam,
) : AbsUserWayEvent(
        name = "user_space_order_details_support_email_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap + mapOf(blockType.paramValuePair)
    )
