/*
 * Wraps a cancellation reason name and reports it unchanged under the "element_name" key.
 */
package ru.torbetra.user_space.analytics.userway.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * A value class over the string, so each read of paramValuePair builds a new pair from it.
 */
@JvmInline
internal value class OrderCancellationReasonNameUserWayParam(
    private val name: String,
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_name" to AnalyticsParam.String(name.getAnalyticsParam())
}
