/*
 * Builds the error_shown event for the bus details page. Each argument is turned into a typed
 * analytics param and collected in one map. That map is then passed once to addParametersMap. Keys
 * mix snake_case (search_id, error_id) and camelCase (departureDate, segmentOrder, mtpOfferId), so
 * receivers must match them exactly.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class BusRouteDetailsErrorShown(
    userWaySearchId: String,
    departureDate: String,
    mtpOfferId: String?,
    segmentOrder: Int?,
    errorId: ErrorId
) : BaseUserWayEvent(
    eventName = "error_shown",
    eventType = EventType.SPECIAL
) {
    init {
        buildMap<String, AnalyticsParam> {
            put("product", "bus".getAnalyticsParam())
            put("page", BUS_DETAILS.getAnalyticsParam())
            put("search_id", userWaySearchId.getAnalyticsParam())
            put("departureDate", departureDate.getAnalyticsParam())
            put("error_id", errorId.value.getAnalyticsParam())
            // segment order is reported one-based
            segmentOrder?.let { put("segmentOrder", (it + 1).getAnalyticsParam()) }
            mtpOfferId?.let { put("mtpOfferId", it.getAnalyticsParam()) }
        }.also { addParametersMap(it) }
    }
}
