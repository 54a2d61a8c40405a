/*
 * Defines the SPECIAL-type train_alert_show event, whose parameter map holds at most the
 * alert-type pair.
 */
package ru.torbetra.train.seats.analytics.events.common

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.train.seats.analytics.params.AlertTypeUserWayParam

class AlertShowUserWayEvent(
    alertTypeUserWayParam: AlertTypeUserWayParam?
) : AbsUserWayEvent(
    name = "train_alert_show",
    type = EventType.UserWay.Type.SPECIAL,
    params = buildMap {
        /**
         * When the alert type is null, nothing is put, so the event goes out with an empty map
         * rather than a null entry.
         */
        alertTypeUserWayParam?.let(AlertTypeUserWayParam::paramValuePair)?.let(::put)
    }
)
