/*
 * Wraps a route type string as the "route_type" pair. Unlike its siblings, it keeps the raw value
 * public through analyticsValue.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class RouteTypeUserWayParam(val analyticsValue: String) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "route_type" to AnalyticsParam.String(analyticsValue.analyticsParam)
}
