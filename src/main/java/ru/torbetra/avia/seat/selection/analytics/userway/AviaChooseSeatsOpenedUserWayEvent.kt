package ru.torbetra.avia.seat.selection.analytics.userway

import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Открытие основного блока выбора мест на отдельных сегментах маршрута
 */
internal class AviaChooseSeatsOpenedUserWayEvent : AviaSeatSelectionUserWayEvent(
    name = "avia_choose_seats_opened",
    type = EventType.UserWay.Type.SPECIAL
)
