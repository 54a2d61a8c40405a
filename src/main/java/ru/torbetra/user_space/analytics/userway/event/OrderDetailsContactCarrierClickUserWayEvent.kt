/*
 * Builds a fixed-name ACTION user-way event for a contact-carrier click on order details, and its
 * parameters are exactly the shared order parameters.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/**
 * The common params map is handed to the base class unchanged, with no extra entries added.
 */
class OrderDetailsContactCarrierClickUserWayEvent(orderCommonUserWayParams: AnalyticOrderCommonUserWayParams) :
    AbsUserWayEvent(
        name = "user_space_order_details_contact_carrier_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap
    )
