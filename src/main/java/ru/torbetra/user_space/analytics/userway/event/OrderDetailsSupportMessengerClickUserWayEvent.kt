/*
 * Builds the ACTION event for a click on a support messenger in order details. It joins the common
 * order parameters with the social network type pair, identifying which messenger was chosen.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderSocialNetworkTypeUserWayParam

/**
 * Through the map `+`, the social network pair comes last. It replaces any common entry under the
 * same key, while the remaining common entries stay unchanged.
 */
internal class OrderDetailsSupportMessengerClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    orderSocialNetworkType: OrderSocialNetworkTypeUserWayParam,
) : AbsUserWayEvent(
        name = "user_space_order_details_support_messenger_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap + mapOf(orderSocialNetworkType.paramValuePair)
    )
