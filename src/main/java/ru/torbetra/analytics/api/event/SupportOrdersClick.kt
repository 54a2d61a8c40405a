/*
 * An action event named support_refund_orders_click, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class SupportOrdersClick : BaseUserWayEvent(
   eventName = "support_refund_orders_click",
   eventType = EventType.ACTION,
)
