/*
 * Reports an exact price as the "price" analytics entry. Only Price.Present.Exact is accepted, so
 * other price kinds cannot be passed in.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class MtpDetailsPriceUserWayParam(private val price: Price.Present.Exact) :
    AnalyticEventParamValuePair {

    /**
     * The amount goes through toInt(), so it is sent as an Int param rather than in its original
     * numeric type.
     */
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "price" to AnalyticsParam.Int(price.amount.toInt().analyticsParam)
}
