/*
 * Builds the location_id analytics parameter from the geo point id of the hotel's location.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class HotelLocationAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    constructor(hotelLocationId: GeoPointId) : this(
        "location_id" to hotelLocationId.value.getAnalyticsParam()
    )
}
