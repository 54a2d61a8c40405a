/*
 * Wraps the departure geo id and reports it unchanged, as text, under the analytics key
 * departure_geo_id; as an inline value class it holds nothing beyond that one string.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureGeoIdUserWayParam(
    private val departureGeoId: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return DEPARTURE_GEO_ID to getAnalyticsParam(departureGeoId)
        }

    companion object {

        private const val DEPARTURE_GEO_ID = "departure_geo_id"
    }
}
