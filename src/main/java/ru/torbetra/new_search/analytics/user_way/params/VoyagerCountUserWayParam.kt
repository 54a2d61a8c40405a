/*
 * Sends a passenger count as the "passenger_count" analytics pair, passing the Int through
 * analyticsParam with no range check, so zero or negative values go out as given.
 */
package ru.torbetra.new_search.analytics.user_way.params

import kotlin.Pair
import kotlin.jvm.JvmInline

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class VoyagerCountUserWayParam(private val count: Int) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "passenger_count" to count.analyticsParam
    }
}
