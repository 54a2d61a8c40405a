/*
 * Two-value error identifier that an order analytics event sends under the "error_id" key; each
 * constant holds the string that paramValuePair wraps as a string parameter.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class OrderErrorIdUserWayParam(private val type: String) : AnalyticEventParamValuePair {
    SOMETHING_WRONG("smth_wrong"),
    NO_INTERNET("no_internet");

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "error_id" to AnalyticsParam.String(type.analyticsParam)
    }
}
