/*
 * Page event: the train order was paid where no search request is known.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Extends BaseUserWayEvent directly, so it carries no geo ids and no route_type. It keeps the
 * train_success name and the other five params of TrainSuccess.
 */
public class TrainSuccessWithoutSearchRequest(
    paymentType: String,
    purchaseType: String,
    purchaseAmount: Double,
    passengersCount: Int,
    orderId: String,
    params: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEvent(
    eventName = "train_success",
    eventType = EventType.PAGE,
) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to paymentType,
                "purchase_type" to purchaseType,
                "amount" to purchaseAmount,
                "passenger_count" to passengersCount,
                "order_id" to orderId,
            )
        )
        // A null map adds nothing. Otherwise keys are unwrapped from NonEmptyString, and the later
        // entry wins if two keys unwrap to equal strings.
        params?.let { offerAnalyticsParams ->
            addParametersMap(offerAnalyticsParams.mapKeys { it.key.value })
        }
    }
}
