/*
 * Builds the ACTION event train_continue_click, which unlike most events here is typed: every
 * value goes through getAnalyticsParam and is added with addParametersMap. Offer parameters from
 * mtpOfferAnalyticsParams are merged into the same single map.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

public class TrainContinueClick(
    searchRequest: UserWaySearchRequest,
    bookingUpsaleAvailable: Boolean? = null,
    page: String,
    paymentType: String,
    purchaseType: String,
    purchaseAmount: Double,
    passengerCount: Int,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
) : BaseUserWayEventWithGeoIds(
    eventName = "train_continue_click",
    eventType = EventType.ACTION,
    searchRequest = searchRequest
) {
    init {
        // Map plus returns a new map in which offer entries override fixed keys on a clash, so an
        // offer key named page would replace the page argument. A null offer map adds nothing
        // because of orEmpty.
        addParametersMap(mutableMapOf<String, AnalyticsParam>().apply {
            put("route_type", searchRequest.routeType.name.getAnalyticsParam())
            put("page", page.getAnalyticsParam())
            put("purchase_type", purchaseType.getAnalyticsParam())
            put("payment_type", paymentType.getAnalyticsParam())
            put("amount", purchaseAmount.getAnalyticsParam())
            put("passenger_count", passengerCount.getAnalyticsParam())
            // A null bookingUpsaleAvailable, which is the default, leaves the key out instead of
            // sending false.
            bookingUpsaleAvailable?.let {
                put("booking_upsale_available", it.getAnalyticsParam())
            }
        // Offer params are keyed by their unwrapped string names
        } + mtpOfferAnalyticsParams.orEmpty().mapKeys { it.key.value })
    }
}
