/*
 * Defines the train_choose_gender_type_shown event with the SPECIAL type, whose map always holds
 * exactly one entry, the seat-number pair.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam

/**
 * Only the seat number is sent here, and the sex value is added later by the click event.
 */
class ChooseGenderTypeShownUserWayEvent(
    seatNumberUserWayParam: SeatNumberUserWayParam,
) : AbsUserWayEvent(
    name = "train_choose_gender_type_shown",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        seatNumberUserWayParam.paramValuePair
    )
)
