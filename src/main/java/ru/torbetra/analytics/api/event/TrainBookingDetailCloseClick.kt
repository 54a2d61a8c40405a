/*
 * Builds the ACTION event train_booking_detail_close_click from a search request, a page and
 * whether booking upsale was available. Only the last two are added as parameters here, and no
 * route_type is added.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingDetailCloseClick(
    searchRequest: UserWaySearchRequest,
    page: String,
    bookingUpsaleAvailable: Boolean,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_detail_close_click",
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
