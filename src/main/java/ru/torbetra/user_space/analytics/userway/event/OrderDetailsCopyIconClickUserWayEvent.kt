/*
 * Builds a fixed-name ACTION user-way event for a copy-icon click on order details, adding the
 * clicked block to the shared order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderCopyIconBlockUserWayParam

/**
 * The params are the common map plus one pair from blockType. Kotlin's map plus lets the right
 * side win, so if blockType's key is already in the common map, the block value replaces it.
 */
class OrderDetailsCopyIconClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    blockType: OrderCopyIconBlockUserWayParam
) : AbsUserWayEvent(
    name = "user_space_order_details_copy_icon_click",
    type = EventType.UserWay.Type.ACTION,
    params = orderCommonUserWayParams.paramsMap + mapOf(blockType.paramValuePair),
)
