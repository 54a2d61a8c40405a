/*
 * Wraps a train number as the "train_number" analytics parameter and sends the string unchanged.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class TrainNumberUserWayParam(
    private val trainNumber: String
) : AnalyticEventParamValuePair {

    /**
     * The number stays a String, so leading zeros or letter suffixes are kept.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "train_number" to
                trainNumber.getAnalyticsParam()
}
