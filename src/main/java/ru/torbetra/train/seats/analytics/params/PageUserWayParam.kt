/*
 * Wraps a TrainSeatsPage as the "page" analytics pair, reading the page's value field and sending
 * it as a String param.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class PageUserWayParam(private val page: TrainSeatsPage) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "page" to AnalyticsParam.String(page.value.analyticsParam)
}
