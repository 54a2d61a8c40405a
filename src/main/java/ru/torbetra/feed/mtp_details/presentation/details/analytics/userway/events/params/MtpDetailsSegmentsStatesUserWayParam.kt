/*
 * Turns a list of offer segments into one analytics key-value pair whose value is a list of
 * per-segment states. Each segment is mapped to a string first, and the finished list is then
 * converted with getAnalyticsParam.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class MtpDetailsSegmentsStatesUserWayParam(
    private val offerSegments: List<MtpDetailsScreenState.OfferSegment>
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val paramValueData = getOfferSegmentsTypes()
            val paramValue = paramValueData.getAnalyticsParam()
            return PARAM_KEY to paramValue
        }

    private fun getOfferSegmentsTypes(): List<String> {
        // There is one entry per segment, in input order, and an empty list yields an empty list.
        // For example, two segments where only the first has hasBought set give [paid, buy].
        return offerSegments.map { offerSegment ->
            if (offerSegment.offer.hasBought) {
                SEGMENT_STATE_TYPE_PAID
            } else {
                SEGMENT_STATE_TYPE_BUY
            }
        }
    }

    companion object {
        private const val PARAM_KEY = "element_state_list"

        private const val SEGMENT_STATE_TYPE_BUY = "buy"
        private const val SEGMENT_STATE_TYPE_PAID = "paid"
    }
}
