/*
 * Singleton pair that always reports "product" as the constant "train", so it needs no input and
 * every use shares one object.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

object ProductUserWayParam : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "product" to AnalyticsParam.String("train".analyticsParam)
}
