/*
 * Reports a RouteType under the key "route_type". The text sent is the RouteType's analyticsValue,
 * so changing that property changes what analytics receives.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.new_search.analytics.RouteType

@JvmInline
value class TripTypeAppMetricaParam(private val routeType: RouteType) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "route_type" to routeType.analyticsValue.getAnalyticsParam()
    }
}
