/*
 * Reports a Price under the "amount" key. It sends the price's roundedValue rather than the raw
 * value, so fractions are not sent.
 */
package ru.torbetra.train.seats.analytics.params

import ru.torbetra.foundation.solution.analytics.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam
import ru.torbetra.train.seats.domain.models.Price

/**
 * Сумма, округлённая до целого.
 */
@JvmInline
value class AmountUserWayParam(
    val amount: Price
) : AnalyticEventParamValuePair {
    override val paramValuePair: Pair<String, AnalyticsParam>
        get() =
        "amount" to amount.roundedValue.getAnalyticsParam()
}
