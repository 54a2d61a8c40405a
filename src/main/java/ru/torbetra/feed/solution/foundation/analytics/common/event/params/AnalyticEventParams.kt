/*
 * The shapes in which feed analytics events take their parameters: a value alone, a key with its
 * value, a map of them, or the raw value that a parameter reports.
 */
package ru.torbetra.feed.solution.foundation.analytics.common.event.params

typealias AnalyticEventParam = ru.torbetra.foundation.solution.analytics.AnalyticEventParam

typealias AnalyticEventParamsMap = ru.torbetra.foundation.solution.analytics.AnalyticEventParamsMap

typealias AnalyticEventParamValuePair = ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair

interface AnalyticEventRawParamValue<T> {
    val rawValue: T
}
