/*
 * Builds the "error_shown" analytics event for the train category page and fills its parameter map
 * once, in the constructor. The map always holds the product, page, search id and error id, then
 * adds the offer parameters and whichever route fields are non-null. ErrorType turns a backend
 * error code into the error id that is reported.
 */
package ru.torbetra.train.wizard.mvp.main.search.progress.details.analytics.userway.event

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

private const val NO_TRIP_TICKETS_ERROR = "NoTripTickets"

class TrainErrorShownUserWayEvent(
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?,
    searchId: String,
    errorType: ErrorType,
    departureGeoId: String?,
    arrivalGeoId: String?,
    departureDate: String?
) : BaseUserWayEvent("error_shown", EventType.SPECIAL) {

    init {
        addParametersMap(
            buildMap<String, AnalyticsParam> {
                put("product", "train".analyticsParam)
                put("page", "train_category".analyticsParam)
                put("search_id", searchId.analyticsParam)
                put("error_id", errorType.value.analyticsParam)
                // Offer keys are unwrapped to plain strings and added after the fixed keys, so an
                // offer key such as "page" would replace the fixed value.
                mtpOfferAnalyticsParams?.mapKeys { it.key.value }?.let { putAll(it) }
                // Null route fields are left out of the map instead of being sent as empty values.
                departureGeoId?.let { put("departure_geo_id", it.analyticsParam) }
                arrivalGeoId?.let { put("arrival_geo_id", it.analyticsParam) }
                departureDate?.let { put("departure_date", it.analyticsParam) }
            }
        )
    }

    enum class ErrorType(val value: String) {
        SOLD_OUT("sold_out"),
        SOMETHING_WRONG("something_wrong"),
        NO_INTERNET("no_internet");

        companion object {
            fun getByErrorCode(errorCode: String): ErrorType {
                // Only an exact "NoTripTickets" match gives SOLD_OUT; any other code, including an
                // empty one, gives SOMETHING_WRONG, and this mapping never returns NO_INTERNET.
                return if (errorCode == NO_TRIP_TICKETS_ERROR) {
                    SOLD_OUT
                } else {
                    SOMETHING_WRONG
                }
            }
        }
    }
}
