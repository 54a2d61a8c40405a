/*
 * Passes an already prepared feature text through as the analytics parameter feature; the string
 * is used as given, so any formatting or empty value is left to the caller.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FeatureUserWayParam(
    private val featureAnalyticsValue: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            return FEATURE to getAnalyticsParam(featureAnalyticsValue)
        }

    companion object {

        private const val FEATURE = "feature"
    }
}
