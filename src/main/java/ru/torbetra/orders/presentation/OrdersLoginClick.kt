/*
 * Action event for a login tap, sent via trackOrdersLoginClick, that records which orders page
 * variant it came from as the page parameter.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersLoginClick(page: Page) : BaseUserWayEvent(
    eventName = "orders_login_click",
    eventType = EventType.ACTION,
) {

    enum class Page(val value: String) {
        ORDERS("orders"),
        ORDERS_EMPTY("orders_empty"),
        ORDERS_ERROR("orders_error"),
    }

    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to page.value,
            )
        )
    }
}
