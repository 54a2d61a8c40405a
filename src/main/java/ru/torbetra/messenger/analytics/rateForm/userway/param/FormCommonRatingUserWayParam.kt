/*
 * Wraps an integer rating as the "common_rating" analytics parameter, paired with its key for an
 * event's parameter map.
 */
package ru.torbetra.messenger.analytics.rateForm.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class FormCommonRatingUserWayParam(
    private val value: Int
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // Only the value varies; it is converted by the getAnalyticsParam extension.
        return "common_rating" to value.getAnalyticsParam()
    }

}
