/*
 * Reports a total passenger count under "passenger_count". Unlike VoyagerTypeMapAppMetricaParam,
 * it sends zero or negative counts as given, with no filtering.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class VoyagerCountAppMetricaParam(private val count: Int) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "passenger_count" to count.getAnalyticsParam()
    }
}
