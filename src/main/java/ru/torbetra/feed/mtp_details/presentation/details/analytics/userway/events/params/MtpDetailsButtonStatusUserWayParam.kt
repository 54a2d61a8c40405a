/*
 * Reports the state of an offer segment's button as the "element_name" analytics value. The value
 * is derived only from whether the segment's offer has been bought.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class MtpDetailsButtonStatusUserWayParam(
    private val offerSegment: MtpDetailsScreenState.OfferSegment
) : AnalyticEventParamValuePair {

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "element_name" to AnalyticsParam.String(rawValue.analyticsParam)

    /**
     * An offer with hasBought true yields "paid" and any other offer yields "buy", so exactly one
     * of the two values is always sent.
     */
    private val rawValue: String
        get() = if (offerSegment.offer.hasBought) "paid" else "buy"
}
