/*
 * Special event that trackShow sends when there are no orders, whether or not the user is
 * authorised.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class OrdersEmpty : BaseUserWayEvent(
    name = "orders_empty",
    type = EventType.SPECIAL,
) {
    init {
        // The page is wrapped through getAnalyticsParam and AnalyticsParam.String instead of being
        // sent as a raw string.
        addParametersMap(
            mapOf(
                "page" to AnalyticsParam.String(getAnalyticsParam("orders")),
            )
        )
    }
}
