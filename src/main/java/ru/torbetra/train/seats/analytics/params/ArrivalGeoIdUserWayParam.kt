/*
 * Sends the arrival geo identifier under the "arrival_geo_id" key. Nothing is formatted or checked
 * here, so the string goes to getAnalyticsParam exactly as given.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Идентификатор пункта прибытия.
 */
@JvmInline
value class ArrivalGeoIdUserWayParam(
    val arrivalGeoId: String
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "arrival_geo_id" to arrivalGeoId.getAnalyticsParam()
}
