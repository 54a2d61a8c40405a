/*
 * An action event for the tab bar profile tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class TabBarTapProfile : BaseUserWayEvent(
   evName = "tabbar_profile_tap",
   evType = EventType.ACTION,
)
