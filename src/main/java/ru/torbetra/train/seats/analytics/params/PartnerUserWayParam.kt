/*
 * Wraps a partner name as the "partner" analytics pair. The pair is rebuilt on each read, since
 * the property has only a getter.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

@JvmInline
value class PartnerUserWayParam(private val partner: String) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "partner" to AnalyticsParam.String(partner.analyticsParam)
}
