/*
 * Special event reporting a load error with one of two error ids, sent through
 * trackOrdersLoadError; unlike OrdersError, it carries no page.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersLoadError(errorId: ErrorId) : BaseUserWayEvent(
    eventName = "orders_load_error_shown",
    eventType = EventType.SPECIAL,
) {

    enum class ErrorId(val value: String) {
        CONNECTION_LOST("connection_lost"),
        LOADING_NOT_COMPLETED("loading_not_completed"),
    }

    init {
        addParametersMapDeprecated(mapOf("error_id" to errorId.value))
    }
}
