/*
 * Action event for refreshing the orders list, sent via trackOrdersRefreshClick. It records the
 * page where the refresh happened and how it was triggered: button, notification or pull-down.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class OrdersRefreshClick(page: Page, block: Block) : BaseUserWayEvent(
    eventName = "orders_list_update_click",
    eventType = EventType.ACTION,
) {

    enum class Page(val value: String) {
        ORDERS("orders"),
        ORDERS_ERROR("orders_error"),
    }

    enum class Block(val value: String) {
        REFRESH_BUTTON_CLICK("refresh_button_click"),
        REFRESH_FROM_NOTIFICATION_CLICK("refresh_from_notification_click"),
        PULL_DOWN("pull_down"),
    }

    init {
        // As in OrdersEmpty, both values are turned into string params by getAnalyticsParam.
        addParametersMap(
            mapOf(
                "page" to page.value.getAnalyticsParam(),
                "block" to block.value.getAnalyticsParam(),
            )
        )
    }
}
