/*
 * The shapes in which feed analytics events take their parameters: a value alone, a key with its
 * value, a map of them, or the raw value that a parameter reports.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam

typealias AnalyticEventParam = ru.torbetra.foundation.solution.analytics.AnalyticEventParam

typealias AnalyticEventParamsMap = ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap

interface AnalyticEventParamValuePair {
    fun getParamValuePair(): Pair<String, AnalyticsParam>
}

interface AnalyticEventRawParamValue<T> {
    val rawValue: T
}
