/*
 * Wraps a hotel identifier string and reports it under the "hotel_id" key; the string passes
 * through unchanged, empty values included.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class OrderHotelIdUserWayParam(private val id: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "hotel_id" to AnalyticsParam.String(id.analyticsParam)
    }
}
