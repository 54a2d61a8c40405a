/*
 * Builds the partner analytics parameter from a numeric partner code.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PartnerUserWayEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * The Int is sent as its decimal text, so 3 is reported as "3" and not as a number.
     */
    constructor(value: Int) : this(
        "partner" to value.toString().getAnalyticsParam()
    )
}
