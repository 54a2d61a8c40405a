/*
 * Wraps the order status as one analytics pair keyed "order_status". The string goes through
 * getAnalyticsParam and is sent as a string parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OrderStatusAnalyticEventParam(private val status: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val param = status.getAnalyticsParam()
            // The status text is passed on as given, with no mapping here.
            return "order_status" to AnalyticsParam.String(param)
        }
}
