package ru.torbetra.avia.seat.selection.analytics.userway

import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatPriceUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Нажатие на блок с выбранными местами
 */
internal class AviaChooseSelectedSeatsClickUserWayEvent(
    priceUserWayParam: SeatPriceUserWayParam,
    seatTypeUserWayParam: SeatTypeUserWayParam
) : AviaSeatSelectionUserWayEvent(
    name = "avia_choose_selected_seats_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        priceUserWayParam,
        seatTypeUserWayParam
    )
)
