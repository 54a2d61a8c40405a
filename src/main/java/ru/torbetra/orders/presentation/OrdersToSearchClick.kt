/*
 * Analytics action event for a click from the orders screen to search. It carries a page parameter
 * whose value comes from the Page enum.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersToSearchClick(
    page: Page
) : BaseUserWayEvent(
    "orders_to_search_click",
    EventType.ACTION
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to page.value
            )
        )
    }

    @Suppress("EnumNaming")
    enum class Page(val value: String) {
        ORDERS_EMPTY("orders_empty")
    }
}
