package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.TrainPassengerTypeUserWayParam

/**
 * Нажатие на поле увеличения/уменьшения количества пассажиров
 */
class PassengersNumberChangeUserWayEvent(
    trainPassengerTypeUserWayParam: TrainPassengerTypeUserWayParam,
) : AbsUserWayEvent(
    name = "train_passengers_number_change",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        trainPassengerTypeUserWayParam.paramValuePair,
    ),
)
