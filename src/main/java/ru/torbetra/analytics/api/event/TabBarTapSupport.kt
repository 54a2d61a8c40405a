/*
 * An action event for the tab bar support tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class TabBarTapSupport : BaseUserWayEvent(
   eventName = "tabbar_support_tap",
   eventType = EventType.ACTION,
)
