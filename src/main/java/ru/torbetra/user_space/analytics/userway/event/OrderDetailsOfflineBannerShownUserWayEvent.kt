/*
 * Builds a fixed-name SPECIAL user-way event for the offline banner being shown on order details.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The type is SPECIAL rather than ACTION, and the parameters are the common order map passed
 * through unchanged.
 */
class OrderDetailsOfflineBannerShownUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_offline_banner_shown",
        type = EventType.UserWay.Type.SPECIAL,
        params = orderCommonUserWayParams.paramsMap,
    )
