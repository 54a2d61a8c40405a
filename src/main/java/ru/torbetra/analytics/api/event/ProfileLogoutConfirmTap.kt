/*
 * An action event sent when logout is confirmed, with no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileLogoutConfirmTap : BaseUserWayEvent(
   eventName = "profile_logout_confirm_tap",
   eventType = EventType.ACTION,
)
