/*
 * Wraps a block type string as one analytics pair keyed "block". The string goes through
 * getAnalyticsParam and is sent as a string parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class BlockTypeAnalyticEventParam(private val blockType: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val param = blockType.getAnalyticsParam()
            // The key is fixed, so every instance yields exactly this one pair.
            return "block" to AnalyticsParam.String(param)
        }
}
