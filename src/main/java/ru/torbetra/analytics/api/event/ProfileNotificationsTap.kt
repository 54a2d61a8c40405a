/*
 * An action event for the profile notifications tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileNotificationsTap : BaseUserWayEvent(
   evName = "profile_notifications_tap",
   evType = EventType.ACTION,
)
