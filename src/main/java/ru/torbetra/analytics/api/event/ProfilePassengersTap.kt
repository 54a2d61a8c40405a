/*
 * An action event for the profile passengers tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfilePassengersTap : BaseUserWayEvent(
   eventName = "profile_passengers_tap",
   eventType = EventType.ACTION,
)
