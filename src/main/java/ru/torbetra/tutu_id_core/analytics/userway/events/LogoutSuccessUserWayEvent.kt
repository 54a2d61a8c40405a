/*
 * Signed out.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Also a parameterless singleton. With LogoutStart and LogoutError it makes up the ACTION-typed
 * logout events.
 */
internal object LogoutSuccessUserWayEvent : AbsUserWayEvent(
    name = "Auth / Logout / Success",
    type = EventType.UserWay.Type.ACTION,
)
