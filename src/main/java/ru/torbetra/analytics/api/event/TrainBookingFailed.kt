/*
 * Builds the PAGE event train_booking_failed. Besides passing the search request to the base
 * class, the init block records the route type name, the purchase amount under the key amount, and
 * the passenger count.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBookingFailed(
    searchRequest: UserWaySearchRequest,
    purchaseAmount: Double,
    passengerCount: Int,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_booking_failed",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
                "amount" to purchaseAmount,
                "passenger_count" to passengerCount,
            )
        )
    }
}
