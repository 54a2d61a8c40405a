/*
 * Reports a route as two string parameters, the departure and arrival station codes. They come
 * back together as a map, not as a single pair.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * It holds two ids, so it cannot be a value class, which allows only one property.
 */
class TrainGeoPointsPairAnalyticEventParam(
    private val trainDepartureStationId: String,
    private val trainArrivalStationId: String,
) : AnalyticEventParamsMap {
    override val paramsMap: Map<String, AnalyticsParam>
        get() {
            // The two keys differ, so both entries are always kept, even when the two ids are equal.
            return mapOf(
                "train_departure_station_code" to AnalyticsParam.String(trainDepartureStationId.getAnalyticsParam()),
                "train_arrival_station_code" to AnalyticsParam.String(trainArrivalStationId.getAnalyticsParam()),
            )
        }
}
