/*
 * Reports children's ages under "child_age" as one value built from the whole list, so ages [3, 7]
 * become a single entry rather than two.
 */
package ru.torbetra.new_search.analytics.user_way.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
internal value class ChildAgeUserWayParam(private val count: List<Int>) :
    AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "child_age" to count.getAnalyticsParam()
    }
}
