/*
 * Reports an alert shown on the preorder details screen as a special user-way event, with a
 * parameter map of exactly four pairs.
 */
package ru.torbetra.train.preorder_details.details.analytics.event

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.preorder_details.details.analytics.params.OrderHashAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.OrderStatusAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderAlertTypeAnalyticEventParam
import ru.torbetra.train.preorder_details.details.analytics.params.TrainPreorderErrorIdAnalyticEventParam

/**
 * Unlike the sibling events, this one has no geo-point map, so mutableMapOf alone yields the map.
 * If two wrappers share a key, the later pair in the list overwrites the earlier one and the map
 * ends up with fewer than four entries.
 */
class TrainPreorderDetailsErrorUserWayEvent(
    orderHash: OrderHashAnalyticEventParam,
    alertType: TrainPreorderAlertTypeAnalyticEventParam,
    errorId: TrainPreorderErrorIdAnalyticEventParam,
    orderStatus: OrderStatusAnalyticEventParam
) : AbsUserWayEvent(
    "train_alert_show",
    EventType.UserWay.Type.SPECIAL,
    mutableMapOf(
        orderHash.paramValuePair,
        orderStatus.paramValuePair,
        alertType.paramValuePair,
        errorId.paramValuePair
    )
)
