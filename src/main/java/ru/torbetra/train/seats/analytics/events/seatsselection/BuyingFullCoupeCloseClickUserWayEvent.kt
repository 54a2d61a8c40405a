/*
 * Defines the ACTION-type train_buying_full_coupe_close_click event, whose map always holds
 * exactly one entry, the seat-number pair.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam

/**
 * The seat number is non-null, so this event can never be built without it.
 */
class BuyingFullCoupeCloseClickUserWayEvent(
    seatNumberUserWayParam: SeatNumberUserWayParam,
) : AbsUserWayEvent(
    name = "train_buying_full_coupe_close_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        seatNumberUserWayParam.paramValuePair
    )
)
