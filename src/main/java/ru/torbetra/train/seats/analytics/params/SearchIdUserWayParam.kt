/*
 * Wraps a search identifier string as the "search_id" analytics pair. The string is passed through
 * as is, with no empty or format check.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class SearchIdUserWayParam(private val searchId: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "search_id" to AnalyticsParam.String(searchId.analyticsParam)
}
