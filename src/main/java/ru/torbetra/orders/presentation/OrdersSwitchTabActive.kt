/*
 * Analytics action event sent when the user switches to the active orders tab.
 */
package ru.torbetra.orders.presentation

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class OrdersSwitchTabActive : BaseUserWayEvent(
    "orders_switch_tab_active_click",
    EventType.ACTION
)
