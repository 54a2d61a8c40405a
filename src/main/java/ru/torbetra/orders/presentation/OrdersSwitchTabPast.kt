/*
 * Analytics action event sent when the user switches to the past orders tab.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersSwitchTabPast : BaseUserWayEvent(
    "orders_switch_tab_past_click",
    EventType.ACTION
)
