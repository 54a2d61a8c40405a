/*
 * Wraps the order hash as one analytics pair keyed "order_hash". The string goes through
 * getAnalyticsParam and is sent as a string parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

// Хеш заказа.
@JvmInline
value class OrderHashAnalyticEventParam(private val orderHash: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val param = orderHash.getAnalyticsParam()
            // The key is fixed, so every instance yields exactly this one pair.
            return "order_hash" to AnalyticsParam.String(param)
        }
}
