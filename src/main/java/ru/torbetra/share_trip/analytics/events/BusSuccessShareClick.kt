/*
 * User-way event for a share tap on the bus success page; purchase_type is always purchase, since
 * no upsale flag is taken.
 */
package ru.torbetra.share_trip.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class BusSuccessShareClick :
    BaseUserWayEvent("bus_success_share_click", EventType.ACTION) {

    init {
        addParametersMapDeprecated(
            mapOf(
                "purchase_type" to "purchase",
                "page" to "bus_success"
            )
        )
    }
}
