/*
 * Page event: the train order was paid, with payment, purchase type, amount, passengers and order id.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Sent under the same name, train_success, as TrainSuccessWithoutSearchRequest. This one adds the
 * geo ids from its base class and route_type from baseSearchRequest.
 */
public class TrainSuccess(
    baseSearchRequest: UserWaySearchRequest,
    paymentType: String,
    purchaseType: String,
    purchaseAmount: Double,
    passengersCount: Int,
    orderId: String,
    params: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_success",
    eventType = EventType.PAGE,
    searchRequest = baseSearchRequest,
) {
    init {
        // Six fixed params. order_id is taken as given, and amount and passenger_count keep their
        // numeric types.
        addParametersMapDeprecated(
            mapOf(
                "route_type" to baseSearchRequest.routeType.name,
                "payment_type" to paymentType,
                "purchase_type" to purchaseType,
                "amount" to purchaseAmount,
                "passenger_count" to passengersCount,
                "order_id" to orderId,
            )
        )
        // The optional map is added after the fixed params, with its NonEmptyString keys unwrapped
        // to strings. A null map adds nothing.
        params?.let { offerAnalyticsParams ->
            addParametersMap(offerAnalyticsParams.mapKeys { it.key.value })
        }
    }
}
