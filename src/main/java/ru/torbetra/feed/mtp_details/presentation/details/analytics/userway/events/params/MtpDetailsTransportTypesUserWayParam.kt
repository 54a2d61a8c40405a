/*
 * Builds one analytics key-value pair under the transport_types key, listing the transport type of
 * each offer segment in segment order. The list of strings is produced first and only then wrapped
 * by getAnalyticsParam.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class MtpDetailsTransportTypesUserWayParam(
    private val offerSegments: List<MtpDetailsScreenState.OfferSegment>
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() {
            val paramValueData = getOfferSegmentsTypes()
            val paramValue = paramValueData.getAnalyticsParam()
            return PARAM_KEY to paramValue
        }

    private fun getOfferSegmentsTypes(): List<String> {
        return offerSegments.map { offerSegment ->
            when (offerSegment) {
                is MtpDetailsScreenState.OfferSegment.Avia -> SEGMENT_TYPE_AVIA
                is MtpDetailsScreenState.OfferSegment.Bus -> SEGMENT_TYPE_BUS
                is MtpDetailsScreenState.OfferSegment.Train -> SEGMENT_TYPE_TRAIN
            }
        }
    }

    companion object {
        private const val PARAM_KEY = "transport_types"

        private const val SEGMENT_TYPE_AVIA = "avia"
        private const val SEGMENT_TYPE_BUS = "bus"
        private const val SEGMENT_TYPE_TRAIN = "train"
    }
}
