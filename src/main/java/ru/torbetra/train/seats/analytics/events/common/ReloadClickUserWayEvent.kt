/*
 * Defines the ACTION-type train_reload_click event, whose parameter map holds at most the
 * alert-type pair.
 */
package ru.torbetra.train.seats.analytics.events.common

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AlertTypeUserWayParam

class ReloadClickUserWayEvent(
    alertTypeUserWayParam: AlertTypeUserWayParam?
) : AbsUserWayEvent(
    name = "train_reload_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap {
        /**
         * When the alert type is null, nothing is put, so the event carries an empty parameter
         * map.
         */
        alertTypeUserWayParam?.let(AlertTypeUserWayParam::paramValuePair)?.let(::put)
    }
)
