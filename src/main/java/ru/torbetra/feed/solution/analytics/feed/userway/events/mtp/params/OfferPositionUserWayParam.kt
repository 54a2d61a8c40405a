/*
 * Reports an offer's position as the "offer_position" analytics pair, turning a zero-based index
 * into a one-based number.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class OfferPositionUserWayParam(
    private val position: Int
) : AnalyticEventParamValuePair {

    /**
     * One is added before sending, so position 0 is reported as 1 and position 4 as 5.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = PROPERTY_NAME to
        getAnalyticsParam(position + 1)

    companion object {
        private const val PROPERTY_NAME = "offer_position"
    }

}
