/*
 * Wraps a day count as the analytics parameter keyed "daysFromToday".
 */
package ru.torbetra.new_search.analytics.app_metrica.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
public value class DaysFromTodayAppMetricaParam(private val days: Int) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "daysFromToday" to rawValue

    /**
     * Converts the stored Int to an analytics value on every read, and paramValuePair pairs it
     * with the fixed key.
     */
    private val rawValue: AnalyticsParam
        get() = days.analyticsParam
}
