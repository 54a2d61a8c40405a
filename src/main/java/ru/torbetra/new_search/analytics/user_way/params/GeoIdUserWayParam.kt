/*
 * Wraps a GeoId as a bare analytics value with no key of its own; keyed wrappers such as
 * FromGeoIdUserWayParam attach it.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.new_search.domain.model.GeoId

@JvmInline
value class GeoIdUserWayParam(
    private val geoId: GeoId
) : AnalyticEventParam {
    /**
     * geoId.value is passed through unchanged as a string parameter.
     */
    override val paramValue: AnalyticsParam
        get() = AnalyticsParam.String(geoId.value)
}
