/*
 * Converts a zero-based segment index into a one-based position for analytics.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

data class MtpDetailsSegmentOrderUserWayParam(private val segmentOrder: Int) :
    AnalyticEventParamValuePair {

    /**
     * Index 0 becomes 1 and index 4 becomes 5. MtpDetailsTextLinkClickUserWayEvent reads this
     * value for its offer_position.
     */
    val rawValue: Int = segmentOrder + 1

    /**
     * This recomputes segmentOrder + 1 instead of reading rawValue, and both always agree. The
     * pair is keyed "segment_order".
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "segment_order" to AnalyticsParam.Int((segmentOrder + 1).analyticsParam)
}
