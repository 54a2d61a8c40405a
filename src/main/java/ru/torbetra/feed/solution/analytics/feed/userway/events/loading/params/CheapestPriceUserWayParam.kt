/*
 * Wraps the cheapest offer price as a Double so it can be reported as one named analytics
 * parameter of a user-way event.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.loading.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class CheapestPriceUserWayParam(
    private val price: Double,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // No rounding is applied here.
        return "cheapest_price" to getAnalyticsParam(price)
    }
}
