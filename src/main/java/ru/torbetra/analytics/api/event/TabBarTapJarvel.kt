/*
 * An action event sent when the jarvel button is clicked.
 */
package ru.torbetra.analytics.api.event

class TabBarTapJarvel : BaseUserWayEvent(
   evName = "jarvel_open_click",
   evType = EventType.ACTION,
)
