/*
 * Wraps an order pack identifier and always reports it under the "orderpack_id" key, unlike
 * OrderIdUserWayParam, whose key depends on the order kind.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class OrderPackIdUserWayParam(private val id: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "orderpack_id" to AnalyticsParam.String(id.analyticsParam)
    }
}
