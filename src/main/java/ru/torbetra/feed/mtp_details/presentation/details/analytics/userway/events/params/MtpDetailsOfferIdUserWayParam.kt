/*
 * Wraps an offer id as the single analytics pair keyed "mtp_offer_id". The string is passed
 * through as a String param.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class MtpDetailsOfferIdUserWayParam(private val offerId: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "mtp_offer_id" to AnalyticsParam.String(offerId.analyticsParam)
}
