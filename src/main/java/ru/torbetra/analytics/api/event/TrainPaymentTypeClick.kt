/*
 * Builds the ACTION event train_payment_type_click from a search request plus page, purchase type,
 * amount and passenger count. The init block sends these along with the route type name, and
 * unlike train_continue_click it has no payment_type or offer parameters.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest

public class TrainPaymentTypeClick(
    searchRequest: UserWaySearchRequest,
    page: String,
    purchaseType: String,
    purchaseAmount: Double,
    passengerCount: Int,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_payment_type_click",
    eventType = EventType.ACTION,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
                "page" to page,
                "purchase_type" to purchaseType,
                "amount" to purchaseAmount,
                "passenger_count" to passengerCount,
            )
        )
    }
}
