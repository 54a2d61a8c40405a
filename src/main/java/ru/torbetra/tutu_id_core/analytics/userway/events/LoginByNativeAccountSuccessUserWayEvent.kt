/*
 * The device signed in with its native account.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object LoginByNativeAccountSuccessUserWayEvent : AbsUserWayEvent(
    name = "Auth / Native Login / Success",
    type = EventType.UserWay.Type.SPECIAL,
)
