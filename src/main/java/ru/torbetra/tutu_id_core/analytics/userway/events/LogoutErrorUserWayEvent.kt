/*
 * Signing out failed at the server.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Unlike the sharing events, this one is ACTION-typed and carries only the exception text under
 * message. An empty message is still sent, as an empty string.
 */
internal class LogoutErrorUserWayEvent(exceptionMessage: String) : AbsUserWayEvent(
    name = "Auth / Logout / Error",
    type = EventType.UserWay.Type.ACTION,
    params = mapOf("message" to AnalyticsParam.String(exceptionMessage)),
)
