/*
 * Wraps the order amount as one analytics pair keyed "amount". The Double goes through
 * getAnalyticsParam and is sent as a double parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

// Сумма заказа.
@JvmInline
value class OrderAmountAnalyticEventParam(private val amount: Double) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            // This class does no rounding or formatting of the amount itself.
            val param = amount.getAnalyticsParam()
            return "amount" to AnalyticsParam.Double(param)
        }
}
