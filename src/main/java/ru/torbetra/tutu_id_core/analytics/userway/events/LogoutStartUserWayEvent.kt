/*
 * Signing out started.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * A parameterless singleton, so every logout start reports the same event instance with no params.
 */
internal object LogoutStartUserWayEvent : AbsUserWayEvent(
    name = "Auth / Logout / Start",
    type = EventType.UserWay.Type.ACTION,
)
