/*
 * Wraps a seat price into the price analytics parameter, which is passed to the seat click and
 * delete events.
 */
package ru.torbetra.avia.seat.selection.analytics.userway.parameter

import ru.torbetra.avia.seat.selection.analytics.userway.AviaSeatSelectionUserWayEvent
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class SeatPriceUserWayParam private constructor(
    override val value: AnalyticsParam.Int
) : AviaSeatSelectionUserWayEvent.Param {
    override val key = "price"

    companion object {
        fun create(price: Price): SeatPriceUserWayParam {
            // The amount is reported as an Int via toInt(), the type this analytics value
            // requires.
            return SeatPriceUserWayParam(
                value = getAnalyticsParam(price.amount.toInt()),
            )
        }
    }
}
