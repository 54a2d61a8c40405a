/*
 * Page event: the services screen of the train wizard, with the order's purchase type, amount and passengers.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Uses the TrainSeats layout plus purchase type, amount and passenger count. The geo ids come from
 * the base class init, which runs first.
 */
public class TrainServices(
    searchRequest: UserWaySearchRequest,
    purchaseType: String,
    purchaseAmount: Double,
    passengerCount: Int,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_services",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
) {
    init {
        // amount is passed as a Double and passenger_count as an Int, not as strings.
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
                "purchase_type" to purchaseType,
                "amount" to purchaseAmount,
                "passenger_count" to passengerCount,
            )
        )
        // A null map adds nothing. Otherwise its NonEmptyString keys are unwrapped to strings, and
        // the later entry wins when two keys unwrap to equal strings.
        mtpOfferAnalyticsParams?.let { offerAnalyticsParams ->
            addParametersMap(offerAnalyticsParams.mapKeys { it.key.value })
        }
    }
}
