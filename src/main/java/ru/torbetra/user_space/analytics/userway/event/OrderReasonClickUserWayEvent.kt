/*
 * Builds the ACTION event sent when a cancellation reason is clicked. Its parameters are the
 * common order map extended with the chosen reason's name pair.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderCancellationReasonNameUserWayParam

/**
 * The reason name pair is merged last with `+`, so it overrides a common entry with the same key.
 * The other common entries pass through untouched.
 */
internal class OrderReasonClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    elementName: OrderCancellationReasonNameUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_reason_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap +
            mapOf(elementName.paramValuePair)
    )
