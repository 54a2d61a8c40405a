/*
 * A SPECIAL-type event sent when the jarvel button is shown.
 */
package ru.torbetra.analytics.api.event

class TabBarJarvelShown : BaseUserWayEvent(
   eventName = "jarvel_button_shown",
   eventType = EventType.SPECIAL,
)
