/*
 * A SPECIAL-type event sent when the jarvel button is shown.
 */
package ru.torbetra.analytics.api.event

class TabBarJarvelShown : BaseUserWayEvent(
   evName = "jarvel_button_shown",
   evType = EventType.SPECIAL,
)
