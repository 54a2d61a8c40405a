/*
 * Wraps an offer id string and sends it as the value of the analytics pair keyed "mtp_offer_id".
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class MtpOfferIdUserWayParam(
    private val id: String
) : AnalyticEventParamValuePair {

    /**
     * The id is passed to getAnalyticsParam exactly as given, with no trimming or validation.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() =
        PROPERTY_NAME to getAnalyticsParam(id)

    companion object {
        private const val PROPERTY_NAME = "mtp_offer_id"
    }

}
