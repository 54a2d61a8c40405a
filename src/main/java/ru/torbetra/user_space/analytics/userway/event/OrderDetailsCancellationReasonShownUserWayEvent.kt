/*
 * Defines the special user-way event sent when the cancellation reason is shown in order details.
 * Its parameters are exactly the common order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderDetailsCancellationReasonShownUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
    name = "user_space_order_details_reason_cancellation_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = orderCommonUserWayParams.paramsMap,
)
