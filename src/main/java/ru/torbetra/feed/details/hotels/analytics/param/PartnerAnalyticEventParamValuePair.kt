/*
 * Builds the partner analytics parameter from a partner value.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Internal wrapper for the partner pair; the private constructor fixes the key.
 */
@JvmInline
internal value class PartnerAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * Sends the value property of the given PartnerAnalyticValue, not the object itself.
     */
    constructor(partner: PartnerAnalyticValue) : this(
        "partner" to partner.value.getAnalyticsParam()
    )
}
