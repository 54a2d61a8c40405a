/*
 * Defines the analytics event sent when the flow asks to add a phone number. It carries only the
 * screen flow, under the "block" key, and has no error or page data.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.wallet

import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam

internal class WalletPhoneConfirmationUserWayAnalyticEvent(
    screenFlowParam: ScreenFlowUserWayAnalyticEventParam,
) : AbsUserWayAnalyticEvent(
    eventName = "authentication_add_phone",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = mapOf(
        "block" to screenFlowParam.paramValue
    )
)
