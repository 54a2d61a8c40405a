/*
 * Builds the payment_type analytics parameter from a payment type string.
 */
package ru.torbetra.feed.details.hotels.analytics.param

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class PaymentTypeAnalyticEventParamValuePair private constructor(
    override val paramValuePair: Pair<String, AnalyticsParam>
) : AnalyticEventParamValuePair {

    /**
     * The string passes through unchanged and unchecked. Callers decide its format, and an empty
     * value is sent as it is.
     */
    constructor(paymentType: String) : this(
        "payment_type" to paymentType.getAnalyticsParam()
    )
}
