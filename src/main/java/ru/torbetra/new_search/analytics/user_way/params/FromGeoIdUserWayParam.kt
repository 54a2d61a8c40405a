/*
 * GeoIdUserWayParam carries only a value and no key, so this wrapper supplies the key for the
 * departure side and passes the value through unchanged.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Значение [GeoIdUserWayParam] под ключом departure_geo_id
 */
@JvmInline
value class FromGeoIdUserWayParam(
    private val geoIdParam: GeoIdUserWayParam,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "departure_geo_id" to geoIdParam.paramValue
}
