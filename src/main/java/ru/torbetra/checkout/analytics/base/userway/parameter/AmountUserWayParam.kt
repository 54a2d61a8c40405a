/*
 * Sends the amount of a Price as a double analytics value under the amount key. The constructor is
 * private, so from is the only way to build one.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class AmountUserWayParam private constructor(
    override val value: AnalyticsParam.Double,
) : UserWayEvent.Param {
    override val key: String = "amount"

    companion object {
        fun from(price: Price) = AmountUserWayParam(price.amount.getAnalyticsParam())
    }
}
