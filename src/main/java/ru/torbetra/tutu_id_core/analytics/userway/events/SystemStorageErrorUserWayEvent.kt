/*
 * The system account storage failed.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Uses the same message key as LogoutErrorUserWayEvent, but it is SPECIAL-typed and named under
 * Sharing, so the two errors stay distinct in analytics.
 */
internal class SystemStorageErrorUserWayEvent(exceptionMessage: String) : AbsUserWayEvent(
    name = "Auth / Sharing / System Storage / Error",
    type = EventType.UserWay.Type.SPECIAL,
    params = mapOf("message" to AnalyticsParam.String(exceptionMessage)),
)
