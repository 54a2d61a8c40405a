/*
 * Wraps a day count as the analytics parameter keyed "daysFromDateForward".
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
public value class DaysFromDateForwardAppMetricaParam(private val days: Int) :
    AnalyticEventParamValuePair {

    /**
     * The Int is converted with analyticsParam on each read; the value is passed through
     * unchanged, including zero or negatives.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "daysFromDateForward" to days.analyticsParam
}
