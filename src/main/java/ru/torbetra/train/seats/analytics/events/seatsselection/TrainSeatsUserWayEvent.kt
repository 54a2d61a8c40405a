/*
 * Defines the PAGE-type train_seats event, whose map always holds exactly one entry: whether
 * online registration is available.
 */
package ru.torbetra.train.seats.analytics.events.seatsselection

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.OnlineRegistrationAvailableUserWayParam

/**
 * This is the only PAGE event among these, and its single parameter is required, so the map is
 * never empty.
 */
class TrainSeatsUserWayEvent(
    onlineRegistrationAvailableUserWayParam: OnlineRegistrationAvailableUserWayParam
) : AbsUserWayEvent(
    name = "train_seats",
    type = EventType.UserWay.Type.PAGE,
    params = mapOf(
        onlineRegistrationAvailableUserWayParam.paramValuePair
    )
)
