/*
 * Builds the special user-way event for an update shown in order details. It takes the common
 * order parameters and, optionally, the kind of bubble update.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderBubbleUpdateTypeUserWayParam

internal class OrderDetailsBubbleUpdateShownUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    bubbleUpdateType: OrderBubbleUpdateTypeUserWayParam?,
) : AbsUserWayEvent(
    name = "user_space_order_details_update_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = orderCommonUserWayParams.paramsMap.toMutableMap().apply {
        /**
         * Adds the update-type pair to a mutable copy of the common map, so the caller's map is
         * left untouched. When the parameter or its pair is null, the event carries just the
         * common parameters.
         */
        bubbleUpdateType?.paramValuePair?.let { put(it) }
    },
)
