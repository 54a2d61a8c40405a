/*
 * Describes the action event for a button click in the blocking unavailable-seats alert. The alert
 * type and error id are the same fixed values used by the shown and close events, and the clicked
 * button is added last as the block.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AlertTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.BlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The parameter order is alert type, error id, carrier id, then block. The block is normally one
 * of the OccupiedSeatModalButtonUserWayParam values.
 */
internal class OccupiedSeatModalClickUserWayEvent(
    aviaCarrierId: AviaCarrierIdUserWayParam,
    block: BlockUserWayParam,
) : UserWayEvent(
    name = "checkout_alert_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        AlertTypeUserWayParam.BLOCKING,
        ErrorIdUserWayParam(getAnalyticsParam("avia_chosen_seats_unavailable")),
        aviaCarrierId,
        block,
    ),
)
