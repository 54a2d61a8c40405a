/*
 * Reports whether the user chose or changed an avia field alternative, as a string under the
 * field_alternative key.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class AviaFieldAlternativeUserWayParam private constructor(
    override val value: AnalyticsParam.String,
) : UserWayEvent.Param {
    override val key: String = "field_alternative"

    companion object {
        fun create(isChoose: Boolean) = AviaFieldAlternativeUserWayParam(
            value = when (isChoose) {
                true -> "choose"
                else -> "change"
            }.getAnalyticsParam(),
        )
    }
}
