package ru.torbetra.foundation.solution.analytics

/** A parameter's value, its key set by the event */
interface AnalyticEventParam {
    val paramValue: AnalyticsParam
}

/** A parameter with its own key */
interface AnalyticEventParamValuePair {
    val paramValuePair: Pair<String, AnalyticsParam>
}

/** Several parameters together */
interface AnalyticEventParamsMap {
    val paramsMap: Map<String, AnalyticsParam>
}
