/*
 * Wraps a RouteType as the "route_type" analytics pair, sending its analyticsValue converted
 * through analyticsParam.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.new_search.analytics.RouteType

@JvmInline
value class RouteTypeUserWayParam(private val routeType: RouteType) : AnalyticEventParamValuePair {

    /**
     * Computed on every call from the held RouteType, so nothing is cached in the wrapper.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "route_type" to routeType.analyticsValue.analyticsParam
    }
}
