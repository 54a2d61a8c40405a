/*
 * An action event for the tab bar search tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class TabBarTapSearch : BaseUserWayEvent(
   eventName = "tabbar_search_tap",
   eventType = EventType.ACTION,
)
