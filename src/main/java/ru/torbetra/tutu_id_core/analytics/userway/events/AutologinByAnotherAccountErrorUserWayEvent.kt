/*
 * Signing in with another app's account failed.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

/**
 * Adds error_code to whatever keys the given param holds. Kotlin's map plus with a pair replaces
 * an existing key, so an error_code already in param would be overwritten by this one.
 */
internal class AutologinByAnotherAccountErrorUserWayEvent(param: SharingAccountsUserWayEventParam, errorCode: String) : AbsUserWayEvent(
    name = "Auth / Sharing / Autologin / Error",
    type = EventType.UserWay.Type.SPECIAL,
    params = param.paramsMap + ("error_code" to AnalyticsParam.String(errorCode)),
)
