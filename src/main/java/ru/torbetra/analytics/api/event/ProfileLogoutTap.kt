/*
 * An action event sent on the profile logout tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileLogoutTap : BaseUserWayEvent(
   eventName = "profile_logout_tap",
   eventType = EventType.ACTION,
)
