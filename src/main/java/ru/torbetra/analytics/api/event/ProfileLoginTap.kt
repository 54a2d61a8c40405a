/*
 * An action event sent on the profile login tap, with no parameters.
 */
package ru.torbetra.analytics.api.event

class ProfileLoginTap : BaseUserWayEvent(
   eventName = "profile_login_tap",
   eventType = EventType.ACTION,
)
