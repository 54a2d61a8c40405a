/*
 * Builds the ACTION event sent when a city suggestion is selected. The extra parameters carry the
 * suggestion count, the clicked position, the area UUID as text and the departure city id. The
 * base class adds page from areaName.
 */
package ru.torbetra.bdui.analytics.events

import java.util.UUID

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class SuggestionSelectedUserWayEvent(
    override val areaName: String,
    areaUUID: UUID,
    totalNumberOfSuggests: Int,
    positionClick: Int,
    departureCityId: Int
) : BduiUserWayAnalyticEvent(
    name = "bdui_select_city_click",
    type = EventType.UserWay.Type.ACTION,
    additionalParams = mapOf(
        "total_number_of_suggests" to totalNumberOfSuggests.getAnalyticsParam(),
        "position_click" to positionClick.getAnalyticsParam(),
        "area_uuid" to areaUUID.toString().getAnalyticsParam(),
        "departure_city_id" to departureCityId.getAnalyticsParam()
    )
)
