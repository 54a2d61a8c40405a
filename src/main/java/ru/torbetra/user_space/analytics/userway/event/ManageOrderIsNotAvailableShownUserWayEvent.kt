/*
 * Defines the special user-way event sent when the screen shows that managing an order is not
 * available. Its parameters are exactly the common order parameters, passed through unchanged.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class ManageOrderIsNotAvailableShownUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
    name = "user_space_manage_order_is_not_available_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = orderCommonUserWayParams.paramsMap,
)
