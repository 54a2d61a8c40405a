/*
 * Builds the PAGE event train_final from a search request, booking upsale availability, amount,
 * passenger count and optional offer parameters. The fixed values go through
 * addParametersMapDeprecated first, and the offer parameters then go through addParametersMap in a
 * second call.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

public class TrainFinal(
    searchRequest: UserWaySearchRequest,
    bookingUpsaleAvailable: Boolean,
    purchaseAmount: Double,
    passengerCount: Int,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_final",
    eventType = EventType.PAGE,
    searchRequest = searchRequest,
    ) {
    init {
        addParametersMapDeprecated(
            mapOf(
                "route_type" to searchRequest.routeType.name,
                "booking_upsale_available" to bookingUpsaleAvailable,
                "amount" to purchaseAmount,
                "passenger_count" to passengerCount,
            )
        )
        // A null offer map skips the second call entirely. Otherwise each NonEmptyString key is
        // unwrapped to its plain string value.
        mtpOfferAnalyticsParams?.let { offerAnalyticsParams ->
            val params = offerAnalyticsParams.mapKeys { it.key.value }
            addParametersMap(params)
        }
    }
}
