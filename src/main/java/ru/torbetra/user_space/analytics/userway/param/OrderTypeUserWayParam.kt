/*
 * Reports which kind of order an event concerns under the "order_type" key, with each constant
 * sending its lowercase name as the value.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class OrderTypeUserWayParam(private val type: String) : AnalyticEventParamValuePair {
    HOTEL("hotel"),
    BUS("bus"),
    AVIA("avia"),
    TRAIN("train");

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "order_type" to AnalyticsParam.String(type.analyticsParam)
    }
}
