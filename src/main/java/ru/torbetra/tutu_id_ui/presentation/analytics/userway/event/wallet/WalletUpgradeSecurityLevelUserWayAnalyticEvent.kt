/*
 * Defines the analytics event for the wallet confirmation step. Like the other wallet events, it
 * sends only the screen flow as "block".
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletUpgradeSecurityLevelUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_tutu_wallet_confirmation",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "block" to screenFlowParam.paramValue
    )
)
