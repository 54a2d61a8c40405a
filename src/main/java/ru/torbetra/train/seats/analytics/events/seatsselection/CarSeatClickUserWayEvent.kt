/*
 * Defines the ACTION-type train_car_seat_click event, whose map always holds the seat number and
 * seat state and adds up to three optional pairs.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AmountUserWayParam
import ru.torbetra.train.seats.analytics.params.ElementNameUserWayParam
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.SeatStateUserWayParam
import ru.torbetra.train.seats.analytics.params.TrainPassengerTypeUserWayParam

/**
 * Seat number and state are required, while element name, amount and passenger type may be null
 * and are then left out of the map.
 */
class CarSeatClickUserWayEvent(
    seatNumberUserWayParam: SeatNumberUserWayParam,
    seatStateUserWayParam: SeatStateUserWayParam,
    elementNameUserWayParam: ElementNameUserWayParam?,
    amountUserWayParam: AmountUserWayParam?,
    passengerTypeUserWayParam: TrainPassengerTypeUserWayParam?,
) : AbsUserWayEvent(
    name = "train_car_seat_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * Required pairs go in first, so every seat-click event has at least these two entries.
         */
        put(seatNumberUserWayParam.paramValuePair)
        put(seatStateUserWayParam.paramValuePair)
        /**
         * Each optional parameter follows the same pattern: a null value skips the put, so no key
         * with a null value is ever added.
         */
        elementNameUserWayParam?.let(ElementNameUserWayParam::paramValuePair)?.let(::put)
        amountUserWayParam?.let(AmountUserWayParam::paramValuePair)?.let(::put)
        passengerTypeUserWayParam
            ?.let(TrainPassengerTypeUserWayParam::paramValuePair)
            ?.let(::put)
    },
)
