/*
 * Builds the ACTION event for a click that creates a request from order details. It adds the
 * screen place pair to the common order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.CancelOrderScreenPlaceUserWayParam

/**
 * The page pair is appended after the common entries. A common entry with the same key is replaced
 * by the page value.
 */
internal class OrderMakeAppealClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    page: CancelOrderScreenPlaceUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_create_request_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap + mapOf(page.paramValuePair)
    )
