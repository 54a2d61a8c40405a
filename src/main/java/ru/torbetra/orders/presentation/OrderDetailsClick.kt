/*
 * Action event for opening an order's details. It carries the trip block and click position that
 * OrdersAnalyticsImpl.trackOrderClick works out.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrderDetailsClick(block: Block, position: Int) : BaseUserWayEvent(
    eventName = "order_details_click",
    eventType = EventType.ACTION,
) {

    enum class Block(val value: String) {
        BOOKED_TRIPS("booked_trips"),
        PLANNED_TRIPS("planned_trips"),
        PAST_TRIPS("past_trips"),
    }

    init {
        // The position goes in as a raw Int and the block as its string value.
        addParametersMapDeprecated(
            mapOf(
                "block" to block.value,
                "position_click" to position
            )
        )
    }
}
