/*
 * Reports a segment's order as the "segment_order" pair, turning the zero-based index into a
 * one-based number.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class SegmentOrderUserWayParam(
    private val index: Int
) : AnalyticEventParamValuePair {

    /**
     * For example, index 2 becomes 3 in the event. The index is not range-checked, so whatever is
     * passed is simply shifted by one.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = PROPERTY_NAME to
        getAnalyticsParam(index + 1)

    companion object {
        private const val PROPERTY_NAME = "segment_order"

    }
}
