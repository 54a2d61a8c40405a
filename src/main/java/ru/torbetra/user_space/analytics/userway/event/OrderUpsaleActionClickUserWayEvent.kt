/*
 * Builds an ACTION event whose name is supplied by the caller rather than fixed. The same class
 * therefore serves any upsale action, with the common order parameters as its map.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderUpsaleActionClickUserWayEvent(
    eventName: String,
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
        name = eventName,
        type = EventType.UserWay.Type.ACTION,
        params = orderCommonUserWayParams.paramsMap,
    )
