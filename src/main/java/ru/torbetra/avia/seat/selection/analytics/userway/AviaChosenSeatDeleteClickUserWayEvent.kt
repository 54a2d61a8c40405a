package ru.torbetra.avia.seat.selection.analytics.userway

import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatPriceUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatTypeUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Нажатие на удаление выбранного места
 */
internal class AviaChosenSeatDeleteClickUserWayEvent(
    priceUserWayParam: SeatPriceUserWayParam,
    seatTypeUserWayParam: SeatTypeUserWayParam
) : AviaSeatSelectionUserWayEvent(
    name = "avia_chosen_seats_delete_click",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        priceUserWayParam,
        seatTypeUserWayParam
    )
)
