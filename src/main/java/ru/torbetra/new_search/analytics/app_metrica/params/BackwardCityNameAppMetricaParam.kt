/*
 * Wraps the arrival city name as the analytics parameter keyed "to".
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
public value class BackwardCityNameAppMetricaParam(private val cityName: String) :
    AnalyticEventParamValuePair {

    /**
     * The pair is rebuilt on each read; the value class stores only the name.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "to" to cityName.analyticsParam
}
