/*
 * An ACTION event for a passenger delete tap, sent with no parameters.
 */
package ru.torbetra.analytics.api.event

class PassengersDeleteTap : BaseUserWayEvent(
    eventName = EventName,
    eventType = EventType.ACTION
) {

    private companion object {

        const val EventName = "passengers_delete_tap"
    }
}
