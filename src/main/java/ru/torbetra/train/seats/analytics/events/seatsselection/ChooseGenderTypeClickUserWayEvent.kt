/*
 * Defines the ACTION-type train_choose_gender_type_click event, whose map holds two entries: the
 * seat number and the chosen sex value.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.SeatNumberUserWayParam
import ru.torbetra.train.seats.analytics.params.SexUserWayParam

/**
 * Both parameters are non-null, so the map always has both pairs unless the two params share a
 * key, in which case mapOf keeps the later one.
 */
class ChooseGenderTypeClickUserWayEvent(
    seatNumberUserWayParam: SeatNumberUserWayParam,
    sexUserWayParam: SexUserWayParam,
) : AbsUserWayEvent(
    name = "train_choose_gender_type_click",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf(
        seatNumberUserWayParam.paramValuePair,
        sexUserWayParam.paramValuePair
    )
)
