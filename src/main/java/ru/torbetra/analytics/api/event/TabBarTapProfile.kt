/*
 * An action event for the tab bar profile tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class TabBarTapProfile : BaseUserWayEvent(
   eventName = "tabbar_profile_tap",
   eventType = EventType.ACTION,
)
