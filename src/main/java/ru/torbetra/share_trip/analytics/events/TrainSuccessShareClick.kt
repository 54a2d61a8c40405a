/*
 * User-way event for a share tap on the train success page, with purchase_type booking when the
 * upsale flag is set and purchase otherwise.
 */
package ru.torbetra.share_trip.analytics.events

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType

class TrainSuccessShareClick(withBookingUpsale: Boolean):
    BaseUserWayEvent("train_success_share_click", EventType.ACTION) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "purchase_type" to if (withBookingUpsale) "booking" else "purchase",
                "page" to "train_success"
            )
        )
    }
}
