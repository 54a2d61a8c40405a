/*
 * Builds the special user-way event for a shown order case update. It combines the common order
 * parameters with the appeal id and the update type.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderAppealIdUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderCaseUpdateTypeUserWayParam

/**
 * The parameters are the common map plus the two extra pairs. Because the plus operator lets later
 * entries win, a common key equal to either pair's key is overwritten by that pair.
 */
internal class OrderAppealShownUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    appealId: OrderAppealIdUserWayParam,
    updateType: OrderCaseUpdateTypeUserWayParam,
) : AbsUserWayEvent(
    name = "user_space_order_details_update_case_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = orderCommonUserWayParams.paramsMap + mapOf(
        appealId.paramValuePair,
        updateType.paramValuePair,
    ),
)
