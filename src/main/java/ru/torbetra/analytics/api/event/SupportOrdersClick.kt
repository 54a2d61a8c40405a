/*
 * An action event named support_refund_orders_click, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class SupportOrdersClick : BaseUserWayEvent(
   evName = "support_refund_orders_click",
   evType = EventType.ACTION,
)
