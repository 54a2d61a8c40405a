/*
 * Describes the action event for closing the blocking unavailable-seats alert without pressing
 * either button. It uses the same fixed alert type and error id as the shown and click events.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AlertTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * No block parameter is sent, which tells a close apart from a button click under the same alert
 * type and error id.
 */
internal class OccupiedSeatModalCloseUserWayEvent(
    aviaCarrierId: AviaCarrierIdUserWayParam,
) : UserWayEvent(
    name = "checkout_alert_close_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        AlertTypeUserWayParam.BLOCKING,
        ErrorIdUserWayParam(getAnalyticsParam("avia_chosen_seats_unavailable")),
        aviaCarrierId,
    ),
)
