/*
 * Builds a fixed-name ACTION user-way event for a click asking for more information about refunds
 * on order details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The parameters are only the common order map, passed through unchanged, with no refund-specific
 * keys added.
 */
class OrderDetailsMoreInfoAboutRefundClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_more_info_about_refund_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
