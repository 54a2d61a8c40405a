/*
 * Sends a calendar price's amount as a Float analytics parameter under the "price" key.
 * getParamValuePair pairs that key with the value built in getParamValue.
 */
package ru.torbetra.newcalendar.analytics.userway.events.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.newcalendar.domain.model.Calendar

class PriceUserWayParam(
    private val price: Calendar.Price,
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam> get() {
        return "price" to getParamValue()
    }

    private fun getParamValue(): AnalyticsParam {
        // The amount goes through toFloat, so it is reported with Float precision.
        return getAnalyticsParam(price.amount.toFloat())
    }
}
