/*
 * An action event sent when the jarvel button is clicked.
 */
package ru.torbetra.analytics.api.event

class TabBarTapJarvel : BaseUserWayEvent(
   eventName = "jarvel_open_click",
   eventType = EventType.ACTION,
)
