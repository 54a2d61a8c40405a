/*
 * Builds the event recorded when the time-zone-changed banner is shown in order details. Unlike
 * the click events here, it uses the SPECIAL type. Its parameters are only the common order map.
 */
package ru.torbetra.user_space.analytics.userway.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.user_space.analytics.userway.param.AnalyticOrderCommonUserWayParams

internal class OrderDetailsTimeZoneChangedBannerShownUserWayEvent(
    orderCommonUserWayParams: AnalyticOrderCommonUserWayParams
) : AbsUserWayEvent(
        name = "user_space_order_details_timezone_changed_banner_shown",
        type = EventType.UserWay.Type.SPECIAL,
        params = orderCommonUserWayParams.paramsMap
    )
