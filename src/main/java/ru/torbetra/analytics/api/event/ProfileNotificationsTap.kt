/*
 * An action event for the profile notifications tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileNotificationsTap : BaseUserWayEvent(
   eventName = "profile_notifications_tap",
   eventType = EventType.ACTION,
)
