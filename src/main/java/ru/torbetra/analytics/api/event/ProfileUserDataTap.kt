/*
 * An action event for the profile user-data tap, carrying no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileUserDataTap : BaseUserWayEvent(
   eventName = "profile_user_data_tap",
   eventType = EventType.ACTION,
)
