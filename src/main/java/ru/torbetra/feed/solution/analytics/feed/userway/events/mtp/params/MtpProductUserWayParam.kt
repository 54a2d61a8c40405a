/*
 * Produces the fixed pair product = "mtp". It holds no state, so every instance returns the same
 * key and value.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.mtp.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

class MtpProductUserWayParam : AnalyticEventParamValuePair {

    /**
     * Key and value are both constants, so each call builds a new Pair with the same contents.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = PROPERTY_NAME to
        getAnalyticsParam(PROPERTY_VALUE)

    companion object {
        private const val PROPERTY_NAME = "product"
        private const val PROPERTY_VALUE = "mtp"
    }

}
