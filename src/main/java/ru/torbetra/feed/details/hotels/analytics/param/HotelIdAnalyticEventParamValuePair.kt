/*
 * Builds the hotel_id analytics parameter from the hotel's geo point id.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.feed.details.hotels.domain.model.HotelId
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class HotelIdAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    constructor(hotelId: GeoPointId) : this(
        "hotel_id" to hotelId.value.getAnalyticsParam()
    )

    constructor(hotelId: HotelId) : this(
        "hotel_id" to hotelId.value.getAnalyticsParam()
    )
}

/** The hotel's geo id as the "hotel_id" pair, as the map, street view and room list events send it. */
internal fun HotelGeoId.asUserWayParam(): HotelIdAnalyticEventParamValuePair =
    HotelIdAnalyticEventParamValuePair(HotelId(value))
