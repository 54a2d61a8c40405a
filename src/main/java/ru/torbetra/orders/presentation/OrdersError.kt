/*
 * Page event that trackShow sends for failed states, with the page fixed to "orders" and an error
 * id naming the cause.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersError(errorId: ErrorId) : BaseUserWayEvent(
    eventName = "orders_error",
    eventType = EventType.PAGE,
) {

    /**
     * Re-login states supply their own id, while NoInternet and UnknownError use CONNECTION_LOST
     * and UNKNOWN.
     */
    enum class ErrorId(val value: String) {
        REFERENCE_TOKEN_EXPIRED("reference_token_expired"),
        CONNECTION_LOST("connection_lost"),
        UNKNOWN("unknown"),
    }

    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to "orders",
                "error_id" to errorId.value
            )
        )
    }
}
