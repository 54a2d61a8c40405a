/*
 * Wraps a checkbox flag and turns it into a single analytics key-value pair under a fixed key,
 * encoding the flag as a number.
 */
package ru.torbetra.feed.solution.analytics.tickets.subscription.userway.parameters

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class TicketsSubscriptionCheckBoxUserWayParam(
    val isChecked: Boolean
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        // Checked maps to 1 and unchecked maps to 0.
        return "checkbox_alternative" to (if (isChecked) 1.analyticsParam else 0.analyticsParam)
    }
}
