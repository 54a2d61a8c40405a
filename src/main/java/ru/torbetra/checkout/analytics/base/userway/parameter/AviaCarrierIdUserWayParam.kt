/*
 * Reports the carrier id of the first aircraft segment of a seat map under the avia_carrier_id
 * key.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class AviaCarrierIdUserWayParam private constructor(
    override val value: AnalyticsParam.String,
) : UserWayEvent.Param {
    override val key: String = "avia_carrier_id"

    companion object {
        fun create(seatMap: SeatMap?) = AviaCarrierIdUserWayParam(
            value = seatMap?.aircraftSegments?.first()?.carrier?.id.orEmpty().getAnalyticsParam(),
        )
    }
}
