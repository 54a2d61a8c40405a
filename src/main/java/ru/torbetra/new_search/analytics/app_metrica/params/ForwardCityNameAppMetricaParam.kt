/*
 * Wraps a city name as an event parameter and emits it under the key "from", exactly as
 * constructed, with no trimming or empty check.
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class ForwardCityNameAppMetricaParam(private val cityName: String) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "from" to cityName.getAnalyticsParam()
    }
}
