/*
 * Accounts of other apps were found on the device.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events

import ru.torbetra.foundation.solution.analytics.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam

/**
 * Reports with whatever keys the param holds. Built by fromAccounts, these are comma-joined app
 * lists for logged-in and native accounts.
 */
internal class SharingAccountsFoundUserWayEvent(param: SharingAccountsUserWayEventParam) : AbsUserWayEvent(
    name = "Auth / Sharing / Accounts Found",
    type = EventType.UserWay.Type.SPECIAL,
    params = param.paramsMap,
)
