/*
 * A page event named "support" that carries no parameters of its own.
 */
package ru.torbetra.analytics.api.event

class Support : BaseUserWayEvent(
   eventName = "support",
   eventType = EventType.PAGE,
)
