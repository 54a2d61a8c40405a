/*
 * Describes the special event sent when the blocking alert about unavailable chosen seats appears.
 * The alert type and error id are fixed, and only the carrier id changes between sends. It shares
 * these fixed values with the click and close events in this package.
 */
package ru.torbetra.checkout.analytics.feature.upsales.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.AlertTypeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.AviaCarrierIdUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * The parameter order is alert type, error id, then carrier id.
 */
internal class AviaSeatOccupiedAlertShowUserWayEvent(
    aviaCarrierId: AviaCarrierIdUserWayParam,
) : UserWayEvent(
    name = "checkout_alert_show",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOf(
        AlertTypeUserWayParam.BLOCKING,
        ErrorIdUserWayParam(getAnalyticsParam("avia_chosen_seats_unavailable")),
        aviaCarrierId,
    ),
)
