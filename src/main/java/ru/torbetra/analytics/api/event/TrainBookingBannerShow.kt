/*
 * Builds the SPECIAL event train_booking_banner_show. The search request goes to
 * BaseUserWayEventWithGeoIds, and the caller's page is the only parameter added here.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingBannerShow(
    searchRequest: UserWaySearchRequest,
    page: String,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_banner_show",
    eventType = EventType.SPECIAL,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "page" to page
            )
        )
    }
}
