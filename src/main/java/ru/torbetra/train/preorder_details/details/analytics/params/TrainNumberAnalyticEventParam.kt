/*
 * Wraps the train number as one analytics pair keyed "train_number". The string goes through
 * getAnalyticsParam and is sent as a string parameter.
 */
package ru.torbetra.train.preorder_details.details.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainNumberAnalyticEventParam(private val trainNumber: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val param = trainNumber.getAnalyticsParam()
            // The key is fixed, so every instance yields exactly this one pair.
            return "train_number" to AnalyticsParam.String(param)
        }
}
