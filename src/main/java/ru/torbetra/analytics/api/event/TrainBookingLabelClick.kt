/*
 * Builds the ACTION event train_booking_label_click. The search request goes to the base class,
 * and page and booking_upsale_available are added, the same keys as in the label show and detail
 * close events.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingLabelClick(
    searchRequest: UserWaySearchRequest,
    page: String,
    bookingUpsaleAvailable: Boolean,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_label_click",
    eventType = EventType.ACTION,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to page,
                "booking_upsale_available" to bookingUpsaleAvailable,
            )
        )
    }
}
