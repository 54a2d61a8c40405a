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
    eventName = "orders_empty",
    eventType = EventType.SPECIAL,
) {
    init {
        // The page is turned into a string param by getAnalyticsParam.
        addParametersMap(
            mapOf(
                "page" to "orders".getAnalyticsParam(),
            )
        )
    }
}
