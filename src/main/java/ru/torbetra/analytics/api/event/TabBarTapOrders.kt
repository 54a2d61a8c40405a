/*
 * Records the tab bar orders tap, reducing the boolean flag to a count: true is sent as 1 and
 * false as 0.
 */
package ru.torbetra.analytics.api.event

class TabBarTapOrders(
   hasBookedOrders: Boolean,
) : BaseUserWayEvent(
   eventName = "tabbar_orders_tap",
   eventType = EventType.ACTION,
) {
   init {
      addParametersMapDeprecated(
         params = mapOf(
            "unread_notification_count" to if (hasBookedOrders) 1 else 0
         )
      )
   }
}
