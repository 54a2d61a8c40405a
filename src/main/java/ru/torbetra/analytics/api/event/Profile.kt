/*
 * A page event named "profile" that carries no parameters of its own.
 */
package ru.torbetra.analytics.api.event

class Profile : BaseUserWayEvent(
   eventName = "profile",
   eventType = EventType.PAGE,
)
