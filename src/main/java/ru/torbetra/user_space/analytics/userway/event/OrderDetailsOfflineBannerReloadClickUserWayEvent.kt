/*
 * Builds a fixed-name ACTION user-way event for a reload click on the offline banner in order
 * details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * This click pairs with the SPECIAL banner-shown event. Both send the same common order map
 * unchanged as their parameters.
 */
class OrderDetailsOfflineBannerReloadClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_offline_banner_reload_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
