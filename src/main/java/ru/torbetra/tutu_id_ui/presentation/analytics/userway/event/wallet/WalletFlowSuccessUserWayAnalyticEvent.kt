/*
 * Defines the analytics event for a successful wallet flow. Its only parameter is the screen flow,
 * sent under the "block" key that every event shown here carries.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletFlowSuccessUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_tutu_wallet_success",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "block" to screenFlowParam.paramValue
    )
)
