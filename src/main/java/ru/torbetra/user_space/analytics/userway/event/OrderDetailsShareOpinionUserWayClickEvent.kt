package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams
import ru.torbetra.user_space.analytics.userway.param.OrderHotelIdUserWayParam

/** Событие отправляется когда пользователь нажимает на кнопку "Поделиться впечатлением". */
internal class OrderDetailsShareOpinionUserWayClickEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams,
    hotelId: OrderHotelIdUserWayParam
) : AbsUserWayEvent(
        name = "user_space_order_details_share_opinion",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap +
                mapOf(hotelId.paramValuePair)
    )
