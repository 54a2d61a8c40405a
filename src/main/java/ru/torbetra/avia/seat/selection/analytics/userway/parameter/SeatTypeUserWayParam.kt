/*
 * Wraps a seat characteristic type string into the seat_type analytics parameter that accompanies
 * seat click and delete events.
 */
package ru.torbetra.avia.seat.selection.analytics.userway.parameter

import ru.torbetra.avia.seat.selection.analytics.userway.AviaSeatSelectionUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class SeatTypeUserWayParam private constructor(
    override val value: AnalyticsParam.String,
) : AviaSeatSelectionUserWayEvent.Param {
    override val key = "seat_type"

    companion object {
        /**
         * The string is passed through unchanged, so the caller decides which characteristic value
         * gets reported.
         */
        fun create(seatCharacteristicType: String): SeatTypeUserWayParam {
            return SeatTypeUserWayParam(
                value = getAnalyticsParam(seatCharacteristicType),
            )
        }
    }
}
