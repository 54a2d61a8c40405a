/*
 * Builds the SPECIAL event train_booking_label_show. The search request goes to the base class,
 * and page and booking_upsale_available are added, the same keys as in the label click and detail
 * close events.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingLabelShow(
    searchRequest: UserWaySearchRequest,
    page: String,
    bookingUpsaleAvailable: Boolean,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_label_show",
    eventType = EventType.SPECIAL,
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
