/*
 * Builds the refund_available analytics parameter from a flag.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

/**
 * Wraps the refund_available pair; the private constructor fixes the key.
 */
@JvmInline
value class RefundAvailableAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * The flag is passed through as is, so a non-refundable offer sends refund_available built
     * from false.
     */
    constructor(isRefundAvailable: Boolean) : this(
        "refund_available" to isRefundAvailable.getAnalyticsParam()
    )
}
