/*
 * Defines the SPECIAL-type train_buying_full_coupe_shown event, whose map always holds exactly one
 * entry, the seat-number pair.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam

/**
 * The seat number is required here, so there is no optional or empty-map case.
 */
class BuyingFullCoupeShownUserWayEvent(
    seatNumberUserWayParam: SeatNumberUserWayParam,
) : AbsUserWayEvent(
    name = "train_buying_full_coupe_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        seatNumberUserWayParam.paramValuePair
    )
)
