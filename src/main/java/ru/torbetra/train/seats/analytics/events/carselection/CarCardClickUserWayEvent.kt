package ru.torbetra.train.seats.analytics.events.carselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.CarNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.CategoryTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.OnlineRegistrationAvailableUserWayParam
import ru.torbetra.train.seats.analytics.params.ServiceClassUserWayParam

/**
 * Тапинг на карточку для выбора плана вагона
 */
class CarCardClickUserWayEvent(
    carNumberUserWayParam: CarNumberUserWayParam,
    categoryTypeUserWayParam: CategoryTypeUserWayParam,
    serviceClassUserWayParam: ServiceClassUserWayParam,
    onlineRegistrationAvailableUserWayParam: OnlineRegistrationAvailableUserWayParam,
) : AbsUserWayEvent(
    name = "train_car_card_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        carNumberUserWayParam.paramValuePair,
        categoryTypeUserWayParam.paramValuePair,
        serviceClassUserWayParam.paramValuePair,
        onlineRegistrationAvailableUserWayParam
            .paramValuePair,
    ),
)
