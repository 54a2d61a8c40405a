package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.CancelOrderScreenPlaceUserWayParam
import ru.torbetra.user_space.analytics.userway.param.OrderErrorIdUserWayParam

/**@param block - блок на экране, где отображается ошибка */
internal class OrderSendReasonErrorUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    errorId: OrderErrorIdUserWayParam,
    block: CancelOrderScreenPlaceUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_create_request_error",
        type = EventType.UserWay.Type.SPECIAL,
        params = orderCommonUserWayParams.paramsMap +
            mapOf(
                errorId.paramValuePair,
                block.paramValuePair
            )
    )
