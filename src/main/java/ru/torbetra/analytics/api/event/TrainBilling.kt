/*
 * Builds the PAGE event train_billing, and the search request is handed to
 * BaseUserWayEventWithGeoIds. The init block adds the route type's name, the payment type and
 * whether the Google Pay button is available.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainBilling(
    searchRequest: UserWaySearchRequest,
    paymentType: String,
    isGooglePayButtonAvailable: Boolean,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_billing",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
                "payment_type" to paymentType,
                "google_pay_available" to isGooglePayButtonAvailable,
            )
        )
    }
}
