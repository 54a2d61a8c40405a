/*
 * Wraps a departure geo id string so it can be reported as one named analytics parameter, the
 * counterpart of the arrival geo id.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class DepartureGeoIdUserWayParam(
    private val departureGeoId: String,
) : AnalyticEventParamValuePair {

    /**
     * The id is passed on unchanged.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "departure_geo_id" to getAnalyticsParam(departureGeoId)
    }
}
