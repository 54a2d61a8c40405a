package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.CancelOrderScreenPlaceUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderAppealIdUserWayParam

/**@param block - блок на экране */
internal class OrderSendReasonSuccessUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    appealId: OrderAppealIdUserWayParam,
    block: CancelOrderScreenPlaceUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_create_request_success",
        type = EventType.UserWay.Type.SPECIAL,
        params = orderCommonUserWayParams.paramsMap +
            mapOf(
                appealId.paramValuePair,
                block.paramValuePair
            )
    )
