/*
 * Maps a car's number, car type and service class into the common params shared by seat-selection
 * events.
 */
package ru.torbetra.train.seats.analytics

import ru.torbetra.train.seats.analytics.params.CarNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.CategoryTypeUserWayParam
import ru.torbetra.train.seats.analytics.params.SeatsSelectionCommonUserWayParams
import ru.torbetra.train.seats.analytics.params.ServiceClassUserWayParam
import ru.torbetra.train.seats.domain.models.Car

/**
 * Written as an extension on Car, so callers need only a Car and no builder instance.
 */
fun Car.buildSeatsSelectionCommonUserWayParams() =
    SeatsSelectionCommonUserWayParams(
        carNumberUserWayParam = CarNumberUserWayParam(number),
        categoryTypeUserWayParam = CategoryTypeUserWayParam(carType),
        serviceClassUserWayParam = ServiceClassUserWayParam(serviceClass)
    )
