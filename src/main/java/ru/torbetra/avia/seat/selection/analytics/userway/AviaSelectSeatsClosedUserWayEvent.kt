package ru.torbetra.avia.seat.selection.analytics.userway

import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SeatCountUserWayParam
import ru.torbetra.avia.seat.selection.analytics.userway.parameter.SelectedSeatCountUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Закрытие основного блока выбора мест на отдельных сегментах маршрута
 */
internal class AviaSelectSeatsClosedUserWayEvent(
    seatCountUserWayParam: SeatCountUserWayParam,
    selectedSeatCountUserWayParam: SelectedSeatCountUserWayParam
) : AviaSeatSelectionUserWayEvent(
    name = "avia_choose_seats_close",
    type = EventType.UserWay.Type.ACTION,
    customParams = listOf(
        seatCountUserWayParam,
        selectedSeatCountUserWayParam
    )
)
