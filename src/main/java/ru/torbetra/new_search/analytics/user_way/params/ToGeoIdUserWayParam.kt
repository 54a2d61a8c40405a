/*
 * Reports an already-built GeoIdUserWayParam under the "arrival_geo_id" key, passing on that
 * param's paramValue unchanged instead of converting a value itself.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

@JvmInline
value class ToGeoIdUserWayParam(private val geoIdParam: GeoIdUserWayParam) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "arrival_geo_id" to geoIdParam.paramValue
    }
}
