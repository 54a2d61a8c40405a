/*
 * Signed in automatically with another app's native account.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

/**
 * Differs from the logged-in autologin event only by its name. It has the same SPECIAL type, and
 * its params come straight from the given param with nothing added.
 */
internal class AutologinByNativeSuccessUserWayEvent(param: SharingAccountsUserWayEventParam) : AbsUserWayEvent(
    name = "Auth / Sharing / Autologin By Native / Success",
    type = EventType.UserWay.Type.SPECIAL,
    params = param.paramsMap,
)
