/*
 * Builds the UserWay special event recorded when an error is shown on the flight details screen.
 * It wraps each value in a typed AnalyticsParam and always tags product avia and page
 * avia_details.
 */
package ru.torbetra.avia.wizard.screens.details.analytics.userway.event

import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.EventType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class AviaDetailsErrorShownUserWayEvent(
    userWaySearchId: String,
    departureDate: String,
    mtpOfferId: String?,
    segmentOrder: Int?,
    errorId: ErrorId,
) : BaseUserWayEvent(
    eventName = "error_shown",
    eventType = EventType.SPECIAL,
) {
    init {
        // The required keys are always present. For example, segmentOrder 0 with a null mtpOfferId
        // produces segmentOrder 1 and no mtpOfferId key at all.
        addParametersMap(buildMap<String, AnalyticsParam> {
            put("product", AnalyticsParam.String("avia".getAnalyticsParam()))
            put("page", AnalyticsParam.String("avia_details".getAnalyticsParam()))
            put("search_id", AnalyticsParam.String(userWaySearchId.getAnalyticsParam()))
            put("departureDate", AnalyticsParam.String(departureDate.getAnalyticsParam()))
            put("error_id", AnalyticsParam.String(errorId.value.getAnalyticsParam()))
            // Segment order is sent one-based.
            segmentOrder?.let { put("segmentOrder", AnalyticsParam.Int((it + 1).getAnalyticsParam())) }
            mtpOfferId?.let { put("mtpOfferId", AnalyticsParam.String(it.getAnalyticsParam())) }
        })
    }
}
