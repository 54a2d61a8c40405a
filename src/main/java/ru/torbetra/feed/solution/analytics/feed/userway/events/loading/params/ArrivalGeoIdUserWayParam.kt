/*
 * Wraps an arrival geo id string so it can be reported as one named analytics parameter of a
 * user-way loading event.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ArrivalGeoIdUserWayParam(
    private val arrivalGeoId: String,
) : AnalyticEventParamValuePair {

    /**
     * The key is fixed, and only the value varies.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        "arrival_geo_id" to getAnalyticsParam(arrivalGeoId)
}
