/*
 * A PAGE event for the main screen, with no parameters beyond its name.
 */
package ru.torbetra.analytics.api.event

class Main : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.PAGE
) {

    private companion object {

        const val EventName = "main"
    }
}
