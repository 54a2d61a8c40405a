package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

/** Событие отправляется при нажатии на блок с номерами */
internal class OrderDetailsRoomClickUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
        name = "user_space_order_details_room_click",
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap
    )
